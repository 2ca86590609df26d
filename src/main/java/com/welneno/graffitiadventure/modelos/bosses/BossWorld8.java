/*
 * Moves a boss on two independent back-and-forth patrols, one vertical between Simulador's
 * playfield Y limits and one horizontal between its X limits, and fires three stacked fire attacks
 * on a timer. estadoActual drives the vertical patrol (1 down, 2 up) and estadoActualX the
 * horizontal one (1 left, 2 right). Each branch writes only its own velocity component and keeps
 * the other from getLinearVelocity, so the two combine into diagonal motion.
 */
package com.welneno.graffitiadventure.modelos.bosses;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.Personaje;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueFuego;
import com.welneno.graffitiadventure.renderiza.Renderizador;
import com.welneno.graffitiadventure.simula.Simulador;

public class BossWorld8 extends Boss {
	
	public static float VELOCIDAD_LINEAL_CONSTANTE = 3.0f;
	public final static float TIEMPO_ENTRE_DISPAROS_BOSS_WORLD8=4;
	public final static byte NUM_ESTADOS=3; 															
	public final static byte VIDA_BOSSWORLD8=20;
	public final static float ANCHO_BOSSWORLD8=(Renderizador.PIXELES_POR_METRO/32f)*180;
	public final static float ALTO_BOSSWORLD8=(Renderizador.PIXELES_POR_METRO/32f)*130;
	/**
	 * Starts at 1, heading left, which matches the direccion set in the constructor; bossdispara
	 * reads it to choose the side the volley leaves from.
	 */
	private int estadoActualX=1;

	public BossWorld8(World world, Vector2 posicion) {
		
		// The collision size passed to Boss is half the drawn size on each axis, while
		// ANCHO_RENDERIZA_BOSS and ALTO_RENDERIZA_BOSS keep the full size.
		super(world,posicion,
				ANCHO_BOSSWORLD8-ANCHO_BOSSWORLD8*0.5f,
				ALTO_BOSSWORLD8-ALTO_BOSSWORLD8/2
				,VIDA_BOSSWORLD8,NUM_ESTADOS);
		ANCHO_RENDERIZA_BOSS=ANCHO_BOSSWORLD8;
		ALTO_RENDERIZA_BOSS=ALTO_BOSSWORLD8;
		danioBoss=3;
		direccion=Personaje.Direccion.IZQUIERDA;
	}
	
	
	
	private void bossdispara(Vector2 posicionHeroe, float delta){
		tiempoDispara+=delta;
		float xCentroBoss,yCentroBoss;
		if (tiempoDispara>=TIEMPO_ENTRE_DISPAROS_BOSS_WORLD8) {																			 
			tiempoDispara=0;
			xCentroBoss = cuerpo.getPosition().x;
			yCentroBoss = cuerpo.getPosition().y;


			float anchoCuerpo=ANCHO_BOSSWORLD8/Renderizador.PIXELES_POR_METRO;
			// anchoCuerpo is 180/32 = 5.625. With the body at x 10, y 4, the three attacks start
			// at x 7.1875 and y 3, 4 and 5 heading left, or at x 12.8125 heading right.
			if (estadoActualX==1){
				disparosBoss.add(
						new AtaqueFuego(cuerpo.getWorld(),new Vector2(xCentroBoss-anchoCuerpo/2,yCentroBoss-1),true,
								Personaje.Direccion.IZQUIERDA));
				disparosBoss.add(
						new AtaqueFuego(cuerpo.getWorld(),new Vector2(xCentroBoss-anchoCuerpo/2,yCentroBoss),true,
								Personaje.Direccion.IZQUIERDA));
				disparosBoss.add(
						new AtaqueFuego(cuerpo.getWorld(),new Vector2(xCentroBoss-anchoCuerpo/2,yCentroBoss+1),true,
								Personaje.Direccion.IZQUIERDA));
			}else{
				disparosBoss.add(
						new AtaqueFuego(cuerpo.getWorld(),new Vector2(xCentroBoss+anchoCuerpo/2,yCentroBoss-1),true,
								Personaje.Direccion.DERECHA));
				disparosBoss.add(
						new AtaqueFuego(cuerpo.getWorld(),new Vector2(xCentroBoss+anchoCuerpo/2,yCentroBoss),true,
								Personaje.Direccion.DERECHA));
				disparosBoss.add(
						new AtaqueFuego(cuerpo.getWorld(),new Vector2(xCentroBoss+anchoCuerpo/2,yCentroBoss+1),true,
								Personaje.Direccion.DERECHA));
			}
		}
	}
	

	
	
	

	
	
	@Override
	public void update (float delta, Vector2 posicionHeroe){
		if (vencido)
			return;
		float xCentroBoss,yCentroBoss,maxY,minY;
		maxY=Simulador.playfieldBossMaxY;
		minY=Simulador.playfieldBossMinY;
		xCentroBoss=cuerpo.getPosition().x;
		yCentroBoss=cuerpo.getPosition().y;
		super.update(delta, posicionHeroe);
		
		// A hit reverses only the vertical patrol: 1 becomes 2, and 2 becomes 3, which the else
		// below resets to 1.
		if (golpeaHeroe){
			estadoActual++;
			golpeaHeroe=false;
		}
		
		if (estadoActual==2){
			if (yCentroBoss < maxY){
				cuerpo.setLinearVelocity(cuerpo.getLinearVelocity().x, VELOCIDAD_LINEAL_CONSTANTE);
			}
			else {
				this.estadoActual = 1;
			}
		
		}
			else 
				if (estadoActual==1){
					if (yCentroBoss > minY){
						cuerpo.setLinearVelocity(cuerpo.getLinearVelocity().x, -VELOCIDAD_LINEAL_CONSTANTE);
					}
					else {
						this.estadoActual = 2;
					} 
				}
				else
					this.estadoActual = 1;
		
		
		
		// Runs after the vertical step, so the y velocity it keeps is the one just set in this
		// frame.
		if (estadoActualX==2){
			if (xCentroBoss < Simulador.playfieldBossMaxX){
				cuerpo.setLinearVelocity(VELOCIDAD_LINEAL_CONSTANTE,cuerpo.getLinearVelocity().y);
				direccion = Personaje.Direccion.DERECHA;
			}
			else {
				this.estadoActualX = 1;
			}
		
		}
			else 
				if (estadoActualX==1){
					if (xCentroBoss > Simulador.playfieldBossMinX){
						direccion = Personaje.Direccion.IZQUIERDA;
						cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL_CONSTANTE,cuerpo.getLinearVelocity().y);
					}
					else {
						this.estadoActualX = 2;
					} 
				}
				else
					this.estadoActualX = 1;
		
		
		
		
		bossdispara(posicionHeroe, delta);
	}

}
