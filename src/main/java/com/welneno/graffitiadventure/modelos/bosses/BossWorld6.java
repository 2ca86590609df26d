/*
 * Drives a boss that loops around a fixed rectangular path and fires a pair of dragon attacks on a
 * timer. Each frame, update calls Boss.update and then steps an eight-state path through sube,
 * baja, llegoXDerecha and llegoXIzquierda. Each of those sets the body's velocity and reports
 * whether a limit was crossed. update then calls bossdispara. VELOCIDAD_LINEAL_CONSTANTE is
 * static, so every BossWorld6 instance shares one value.
 */
package com.welneno.graffitiadventure.modelos.bosses;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.Personaje;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueDragon;
import com.welneno.graffitiadventure.renderiza.Renderizador;

public class BossWorld6 extends Boss {

	public final static float TIEMPO_ENTRE_DISPAROS_BOSS_WORLD6 = 6.0f;
	public final static byte NUM_ESTADOS=3; 															
	public final static byte VIDA_BOSSWORLD6=16;
	public final static float ANCHO_BOSSWORLD6=(Renderizador.PIXELES_POR_METRO/32f)*96;
	public final static float ALTO_BOSSWORLD6=(Renderizador.PIXELES_POR_METRO/32f)*96;
	public static float VELOCIDAD_LINEAL_CONSTANTE=6.5f;


	public BossWorld6(World world, Vector2 posicion) {
		
		// The height passed to Boss is 3 minus 1.5 times PIXELES_POR_METRO, which is half the
		// drawn height, while the drawn size below stays at the full 3 times PIXELES_POR_METRO.
		super(world,posicion,ANCHO_BOSSWORLD6,
				ALTO_BOSSWORLD6
				-(Renderizador.PIXELES_POR_METRO/32f)*48
				,VIDA_BOSSWORLD6,NUM_ESTADOS);
		ANCHO_RENDERIZA_BOSS=ANCHO_BOSSWORLD6;
		ALTO_RENDERIZA_BOSS=ALTO_BOSSWORLD6;
		VELOCIDAD_LINEAL_CONSTANTE=6.5f;
		
	}
	
	
	
	private void bossdispara(Vector2 posicionHeroe, float delta){
		// Time carries over between frames and is reset to 0, not reduced, when a volley fires.
		// With delta 0.5 the volley fires on the 12th call, and any time past 6 seconds is
		// dropped.
		tiempoDispara+=delta;
		float xCentroBoss,yCentroBoss;
		if (tiempoDispara>=TIEMPO_ENTRE_DISPAROS_BOSS_WORLD6) {
			tiempoDispara=0;
			xCentroBoss = cuerpo.getPosition().x;
			yCentroBoss = cuerpo.getPosition().y;
			float anchoCuerpo=ANCHO_BOSSWORLD6/Renderizador.PIXELES_POR_METRO;

			// anchoCuerpo works out to 3, so with the body at x 160 the left-moving attack starts
			// at 161.5 and the right-moving one at 157, both at the body's height.
			disparosBoss.add(
					new AtaqueDragon(cuerpo.getWorld(),new Vector2(xCentroBoss+anchoCuerpo/2,yCentroBoss),
							Personaje.Direccion.IZQUIERDA));
			disparosBoss.add(
					new AtaqueDragon(cuerpo.getWorld(),new Vector2(xCentroBoss-anchoCuerpo,yCentroBoss),
							Personaje.Direccion.DERECHA));
		}
	}
	
	
	

	@Override
	public void update (float delta, Vector2 posicionHeroe){
		if (vencido)
			return;				
		// The position is read before super.update, so every limit check below uses the position
		// from the start of this frame.
		float xCentroBoss=cuerpo.getPosition().x;
		float yCentroBoss=cuerpo.getPosition().y;
		super.update(delta, posicionHeroe);
		
		// These are separate ifs, not else-ifs, so when a limit is crossed the next state's block
		// runs in the same frame and its helper overwrites the velocity. The loop goes left to x
		// below 150, up past y 5, right past 165, down below 2, right past 177, up, left below
		// 165, down, and back to 1.
		if (estadoActual==1){
			direccion=Personaje.Direccion.IZQUIERDA;
			if(llegoXIzquierda(xCentroBoss, 150)){
				estadoActual=2;
			}
		}
		
		if (estadoActual==2){
			direccion=Personaje.Direccion.DERECHA;
			if(sube(yCentroBoss)){
				estadoActual=3;
			}
		}
		
		if (estadoActual==3){
			direccion=Personaje.Direccion.DERECHA;
			if(llegoXDerecha(xCentroBoss, 165)){
				estadoActual=4;
			}
		}
			
		if (estadoActual==4){
			direccion=Personaje.Direccion.DERECHA;
			if(baja(yCentroBoss)){
				estadoActual=5;
			}
		}
		
		if (estadoActual==5){
			direccion=Personaje.Direccion.DERECHA;
			if(llegoXDerecha(xCentroBoss, 177)){
				estadoActual=6;
			}
		}
			
		if (estadoActual==6){
			direccion=Personaje.Direccion.IZQUIERDA;
			if(sube(yCentroBoss)){
				estadoActual=7;
			}
		}
		
		if (estadoActual==7){
			direccion=Personaje.Direccion.IZQUIERDA;
			if(llegoXIzquierda(xCentroBoss, 165)){
				estadoActual=8;
			}
		}
			
		if (estadoActual==8){
			direccion=Personaje.Direccion.IZQUIERDA;
			if(baja(yCentroBoss)){
				estadoActual=1;
			}
		}
		
		// Below 8 life it moves at 7.5; the constructor sets 6.5 again for a new BossWorld6.
		if(vida<8){
			    VELOCIDAD_LINEAL_CONSTANTE=7.5f;
		}
			
		bossdispara(posicionHeroe, delta);
	}

	
	
	private boolean sube(float yCentroBoss){
		cuerpo.setLinearVelocity(0,VELOCIDAD_LINEAL_CONSTANTE);
		if (yCentroBoss>5)
			return true;
		else	return false;
	}
	
	
	private boolean baja(float yCentroBoss){
		cuerpo.setLinearVelocity(0,-VELOCIDAD_LINEAL_CONSTANTE);
		if (yCentroBoss<2)
			return true;
		else	return false;
	}
	
	
	
	private boolean llegoXDerecha(float xCentroBoss, float bordeAlcanzar){
		cuerpo.setLinearVelocity(VELOCIDAD_LINEAL_CONSTANTE,0);
		if (xCentroBoss > bordeAlcanzar)
			return true;
		else	return false;
	}
	
	
		
	private boolean llegoXIzquierda(float xCentroBoss, float bordeAlcanzar){
		cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL_CONSTANTE,0);
		if (xCentroBoss < bordeAlcanzar)
			return true;
		else	return false;
	}

}
