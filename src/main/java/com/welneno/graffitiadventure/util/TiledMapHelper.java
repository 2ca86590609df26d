package com.welneno.graffitiadventure.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;

/**
 * Camara en pixeles de las pantallas y mapa de tiles (.tmx) de cada mundo. El constructor no toca
 * OpenGL; el mapa se crea en loadMap y se libera en dispose.
 */
public class TiledMapHelper
{
	private OrthographicCamera camera;
	private String packerDirectory;
	private TiledMap map;
	private OrthogonalTiledMapRenderer tileMapRenderer;

	/**
	 * Camara con y hacia arriba que muestra ancho x alto pixeles con zoom 1.
	 */
	public void prepareCamera(int screenWidth, int screenHeight)
	{
		camera = new OrthographicCamera(screenWidth, screenHeight);
	}

	public OrthographicCamera getCamera()
	{
		return camera;
	}

	/**
	 * Carpeta de la que se toman las imagenes de los tiles del mapa.
	 */
	public void setPackerDirectory(String packerDirectory)
	{
		this.packerDirectory = packerDirectory;
	}

	/**
	 * Carga el mapa; cada archivo que nombra (el mapa y sus tilesets) se busca en la carpeta del
	 * packer. Un tile mide 32 pixeles, un metro.
	 */
	public void loadMap(String tmxFile)
	{
		map = new TmxMapLoader(nombre -> {
			FileHandle archivo = Gdx.files.internal(nombre);
			return packerDirectory == null ? archivo : Gdx.files.internal(packerDirectory + "/" + archivo.name());
		}).load(tmxFile);
		tileMapRenderer = new OrthogonalTiledMapRenderer(map);
	}

	/**
	 * Ancho del mapa en pixeles.
	 */
	public int getAnchoMapa()
	{
		MapProperties propiedades = map.getProperties();
		return propiedades.get("width", Integer.class) * propiedades.get("tilewidth", Integer.class);
	}

	/**
	 * Alto del mapa en pixeles.
	 */
	public int getAltoMapa()
	{
		MapProperties propiedades = map.getProperties();
		return propiedades.get("height", Integer.class) * propiedades.get("tileheight", Integer.class);
	}

	/**
	 * Dibuja el mapa con la vista actual de la camara.
	 */
	public void render()
	{
		tileMapRenderer.setView(camera);
		tileMapRenderer.render();
	}

	public void dispose()
	{
		if (map != null)
		{
			tileMapRenderer.dispose();
			map.dispose();
		}
	}
}
