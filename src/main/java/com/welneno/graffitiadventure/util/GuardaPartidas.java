/*
 * Saves and restores a checkpoint as one line, "world,lives", in a hidden file. The file is placed
 * under the local storage path, or the external path when local storage is missing.
 * guardaPartidaActual builds that line from WorldScreen.MUNDO and Hero.VIDAS and writes it through
 * guarda. cargaPartidas reads it back through leer, sets Hero.VIDAS and returns the world. Any
 * missing or malformed data falls back to MUNDO1 and the starting lives.
 */
package com.welneno.graffitiadventure.util;

import com.badlogic.gdx.Gdx;
import com.welneno.graffitiadventure.modelos.Hero;
import com.welneno.graffitiadventure.screen.WorldScreen;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.PrintWriter;

/**
 * Utileria para guardar y leer el checkpoint del juego en un archivo
 * 
 * */
public class GuardaPartidas
{
	public final static String NOMBRE_ARCHIVO_SAVE = ".saveGraffitiAdventure";
	public final static char SEPARADOR = ',';

	/**
	 * When neither storage is available, the method returns without writing anything and without
	 * throwing.
	 */
	public final static void guarda(String checkPoint) throws Exception
	{
		StringBuilder rutaArchivo = new StringBuilder();
		if (Gdx.files.isLocalStorageAvailable())
		{
			rutaArchivo.append(Gdx.files.getLocalStoragePath());
		}else if (Gdx.files.isExternalStorageAvailable()) 
		{
			rutaArchivo.append(Gdx.files.getExternalStoragePath());
		}else
		{
			// no hay almacenamiento disponible
			return;
		}
		// agregamos el nombre del archivo
		rutaArchivo.append(NOMBRE_ARCHIVO_SAVE);
		File fileSave = new File(rutaArchivo.toString());
		// elimina el archivo si existe
		if (Gdx.files.isLocalStorageAvailable())
		{
			Gdx.files.local(rutaArchivo.toString()).delete();
		} else if (Gdx.files.isExternalStorageAvailable())
		{
			Gdx.files.external(rutaArchivo.toString()).delete();
		}
		// creamos nuevo archivo
		fileSave.createNewFile();
		PrintWriter writer = new PrintWriter(fileSave);
		writer.println(checkPoint);
		writer.flush();
		writer.close();
	}

	/**
	 * Returns only the first line. It returns null when there is no storage, no file, or a read
	 * error.
	 */
	public final static String leer()
	{
		StringBuilder rutaArchivo = new StringBuilder();
		if (Gdx.files.isLocalStorageAvailable())
		{
			rutaArchivo.append(Gdx.files.getLocalStoragePath());
		}else if (Gdx.files.isExternalStorageAvailable()) 
		{
			rutaArchivo.append(Gdx.files.getExternalStoragePath());
		}else
		{
			// no hay almacenamiento disponible
			return null;
		}
		rutaArchivo.append(NOMBRE_ARCHIVO_SAVE);
		File fileSave = new File(rutaArchivo.toString());
		if (!fileSave.exists())
		{
			// no existe el archivo
			return null;
		}
		try (BufferedReader reader = new BufferedReader(new FileReader(fileSave)))
		{
			return reader.readLine();
		} catch (Exception e)
		{
			return null;
		}
	}

	public static WorldScreen.Mundo cargaPartidas()
	{
		String datos = leer();
		if (datos != null)
		{
			// "MUNDO1,3" splits into two fields, which sets VIDAS to 3 and returns MUNDO1.
			String[] valores = datos.split(String.valueOf(SEPARADOR));
			// Any other field count, for example from an extra comma, skips straight to the
			// defaults.
			if (valores.length == 2)
			{
				try
				{
					// A bad lives value only resets the lives, and the world name is still tried.
					Hero.VIDAS = Integer.valueOf(valores[1]);
				} catch (Exception e)
				{
					Hero.VIDAS = Hero.VIDAS_INICIO_HEROE;
				}
				try
				{
					// An unknown world name falls through to the defaults below, which also
					// overwrite any lives read from the file.
					return WorldScreen.Mundo.valueOf(valores[0]);
				} catch (Exception e)
				{
				}
			}

		}
		Hero.VIDAS = Hero.VIDAS_INICIO_HEROE;
		return WorldScreen.Mundo.MUNDO1;
	}

	public static void guardaPartidaActual()
	{
		StringBuilder checkPoint = new StringBuilder();
		// The order must match cargaPartidas, with the world name first and the lives second.
		checkPoint.append(WorldScreen.MUNDO.toString());
		checkPoint.append(SEPARADOR);
		checkPoint.append(Hero.VIDAS);
		try
		{
			guarda(checkPoint.toString());
		} catch (Exception e)
		{
			// Write failures are only printed, and the caller is not told.
			e.printStackTrace();
		}
	}
}
