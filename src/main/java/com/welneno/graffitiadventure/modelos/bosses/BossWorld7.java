/*
 * Moves a boss back and forth between the playfield X limits held in Simulador and fires one fire
 * attack toward the hero on a timer. update calls Boss.update, reverses the patrol when
 * golpeaHeroe is set, moves the body, then calls bossdispara. estadoActual 1 means heading left
 * and 2 means heading right.
 */
package com.welneno.graffitiadventure.modelos.bosses;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.Personaje;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueFuego;
import com.welneno.graffitiadventure.renderiza.Renderizador;
import com.welneno.graffitiadventure.simula.Simulador;

public class BossWorld7 extends Boss {
	
	public static float VELOCIDAD_LINEAL_CONSTANTE = 4.0f;
	public final static float TIEMPO_ENTRE_DISPAROS_BOSS_WORLD7=3;
	public final static byte NUM_ESTADOS=3; 															
	public final static byte VIDA_BOSSWORLD7=20;
	public final static float ANCHO_BOSSWORLD7=(Renderizador.PIXELES_POR_METRO/32f)*120;
	public final static float ALTO_BOSSWORLD7=(Renderizador.PIXELES_POR_METRO/32f)*120;

	public BossWorld7(World world, Vector2 posicion) {
		
		super(world,posicion,ANCHO_BOSSWORLD7,ALTO_BOSSWORLD7,VIDA_BOSSWORLD7,NUM_ESTADOS);
		ANCHO_RENDERIZA_BOSS=ANCHO_BOSSWORLD7;
		ALTO_RENDERIZA_BOSS=ALTO_BOSSWORLD7;
		danioBoss=3;
	}
	
	
	
	
	private void bossdispara(Vector2 posicionHeroe, float delta){
		tiempoDispara+=delta;
		float xCentroBoss,yCentroBoss;
		if (tiempoDispara>=TIEMPO_ENTRE_DISPAROS_BOSS_WORLD7) {
			tiempoDispara=0;
			xCentroBoss = cuerpo.getPosition().x;
			yCentroBoss = cuerpo.getPosition().y;
			float anchoCuerpo=ANCHO_BOSSWORLD7/Renderizador.PIXELES_POR_METRO;
			
			// ANCHO_BOSSWORLD7 is 3.75 times PIXELES_POR_METRO, so anchoCuerpo is 3.75 and the
			// attack starts 3.75 from the centre on the hero's side. When the hero is level with
			// the centre, it goes left.
			if (cuerpo.getPosition().x < posicionHeroe.x)
				disparosBoss.add(
						new AtaqueFuego(cuerpo.getWorld(),new Vector2(xCentroBoss+anchoCuerpo,yCentroBoss),true,
								Personaje.Direccion.DERECHA));
			else
				disparosBoss.add(
						new AtaqueFuego(cuerpo.getWorld(),new Vector2(xCentroBoss-anchoCuerpo,yCentroBoss),true,
								Personaje.Direccion.IZQUIERDA));
		}
	}
	

	

	@Override
	public void update (float delta, Vector2 posicionHeroe){
		if (vencido)
			return;
		float xCentroBoss,maxX,minX;
		maxX=Simulador.playfieldBossMaxX;
		minX=Simulador.playfieldBossMinX;
		xCentroBoss=cuerpo.getPosition().x;
		super.update(delta, posicionHeroe);
		
		// A hit turns state 1 into 2, heading right, or turns 2 into 3, which the final else
		// resets to 1 so the next frame heads left.
		if (golpeaHeroe){
			estadoActual++;
			golpeaHeroe=false;
		}
		
		if (estadoActual==2){
			if (xCentroBoss < maxX){
				direccion = Personaje.Direccion.DERECHA;
				cuerpo.setLinearVelocity(VELOCIDAD_LINEAL_CONSTANTE,0);
			}
			else {
				this.estadoActual = 1;
			}
		
		}
			else 
				if (estadoActual==1){
					if (xCentroBoss > minX){
						direccion = Personaje.Direccion.IZQUIERDA;
						cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL_CONSTANTE,0);
					}
					else {
						this.estadoActual = 2;
					} 
				}
				else
					this.estadoActual = 1;
		bossdispara(posicionHeroe, delta);
	}

}
