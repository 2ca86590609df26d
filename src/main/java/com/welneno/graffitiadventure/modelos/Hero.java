/*
 * Models the player's body and its short-lived states. update must run once per frame: it counts
 * down the hit, painting and shooting timers and flags the hero as airborne when vertical velocity
 * changes. Movement methods set velocity directly. While the hero is knocked back, impulses are
 * used so the push is not cancelled. Damage lowers energia; the lives count is static and shared
 * with the game loop.
 */
package com.welneno.graffitiadventure.modelos;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.Fixture;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.ataque.Ataque;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueHadouken;
import com.welneno.graffitiadventure.renderiza.Renderizador;

import java.util.ArrayList;
import java.util.Iterator;

public class Hero extends Personaje {
    /**
     * recuperaVida lets energy rise above this start value up to 10.
     */
    public static final int ENERGIA_INICIO_HEROE = 6;
    /**
     * Static, so it outlives each Hero; the game loop reads it after a world ends to decide
     * between the next world and game over.
     */
    public static int VIDAS;
    public static final int VIDAS_INICIO_HEROE = 3;
    public static final float ANCHO_HEROE = Renderizador.PIXELES_POR_METRO / 32f * 20;
    public static final float ALTO_HEROE = Renderizador.PIXELES_POR_METRO / 32f * 40;
    public static final float ANCHO_HEROE_RENDERIZA = Renderizador.PIXELES_POR_METRO / 32f * 42;
    public static final float ALTO_HEROE_RENDERIZA = Renderizador.PIXELES_POR_METRO / 32f * 64;
    public static final float VELOCIDAD_CONSTANTE = 4f;
    public static final float VELOCIDAD_GOLPE = 2f;
    public static final float VELOCIDAD_LINEAL = 0.05f;
    /**
     * Near-zero friction is the default; agregaFriccion switches the fixture to
     * FRICCION_HEROE_PLATAFORMA, and quitaFriccion switches it back.
     */
    public static final float FRICCION_HEROE = 0.000001f;
    public static final float FRICCION_HEROE_PLATAFORMA = 1f;
    /**
     * Hero size in meters: ALTO is (PPM/32*40)/PPM = 1.25 and ANCHO is 20/32 = 0.625; they offset
     * the spawn point of a shot.
     */
    public static float ALTO = Hero.ALTO_HEROE / Renderizador.PIXELES_POR_METRO;
    public static float ANCHO = Hero.ANCHO_HEROE / Renderizador.PIXELES_POR_METRO;
    public static final float TIEMPO_GOLPE = 0.75f;
    public boolean fueGolpeado;
    public float tiempoGolpe;
    public Direccion direccion = Direccion.DERECHA;
    public float explodeTime;
    public int energia;
    public static final float TIEMPO_PINTAR = 0.75f;
    public boolean estaPintando;
    public float tiempoPinta;
    public boolean estaVencido;
    // Variables para verificar si brinca o cae del borde de una plataforma.
    public boolean estaCayendo;
    public boolean estaBrincando;
    private float ultimaVelocidadY;
    public byte cantidadDisparosRuby;
    public byte cantidadDisparosEsmeralda;
    public byte cantidadDisparosSafiro;
    public boolean disparosRuby;
    public boolean disparosEsmeralda;
    public boolean disparosSafiro;
    public boolean poseeVictoria;
    public static final float HERO_PODER = 0.25f;
    public boolean estaDetenido;
    public float poderTime;
    public boolean acabaDisparar;

	public Hero(World mundo, Vector2 posicion) {
        super(mundo, posicion, ANCHO_HEROE, ALTO_HEROE, false, BodyDef.BodyType.DynamicBody, FRICCION_HEROE);
        cuerpo.setUserData(Personaje.TipoPersonaje.HEROE);
        energia = ENERGIA_INICIO_HEROE;
        this.ultimaVelocidadY = cuerpo.getLinearVelocity().y; //velocidad en Y inicial.
    }
	
	public void update(float deltaTime) {
		// para saber si se puede golpear al heroe o no.
        if (fueGolpeado) {
            tiempoGolpe += deltaTime;
            if (tiempoGolpe > TIEMPO_GOLPE) {
                fueGolpeado = false;
                tiempoGolpe = 0f;
            }
        }
        // para saber si se puede disparar o no el heroe.
        if (this.estaPintando) {
            tiempoPinta += deltaTime;
            if (tiempoPinta > TIEMPO_PINTAR) {
                estaPintando = false;
                tiempoPinta = 0f;
            }
        }
      //cuidar el poder del heroe
        if (acabaDisparar) {
            poderTime += deltaTime;
            if (poderTime > HERO_PODER) {
            	acabaDisparar = false;
                poderTime = 0f;
            }
        }
        // Verificar si esta cayendo o saltando
        float y = this.cuerpo.getLinearVelocity().y;
        if(y >= this.ultimaVelocidadY + 0.002 || y <= this.ultimaVelocidadY - 0.002){
        	this.estaCayendo = true;
        	this.estaBrincando = true;
        } else {
        	this.estaCayendo = false;
        	this.estaBrincando = false;
        }
        // Kept for the next frame's comparison, so skipping an update would compare against a
        // stale value.
        this.ultimaVelocidadY = y;
		
	}


    public ArrayList<Ataque> heroeDispara() {
        ArrayList<Ataque> lista = new ArrayList<Ataque>();
        // Returns an empty list while painting; otherwise it returns exactly one attack.
        if (!estaPintando) {
            // The shot starts one hero size away in the facing direction; facing right, x grows by
            // ANCHO, which is 0.625 m.
            Vector2 posicionAtaque = this.cuerpo.getPosition();
            switch (direccion) {
                case ARRIBA:
                    posicionAtaque.y += Hero.ALTO;
                    break;
                case ABAJO:
                    posicionAtaque.y -= Hero.ALTO;
                    break;
                case IZQUIERDA:
                    posicionAtaque.x -= Hero.ANCHO;
                    break;
                case DERECHA:
                    posicionAtaque.x += Hero.ANCHO;
            }
            lista.add(new AtaqueHadouken(this.cuerpo.getWorld(), posicionAtaque, false, direccion));
            acabaDisparar = true;
        }
        return lista;
    }

    public void agregaFriccion() {
        Iterator<Fixture> it = this.cuerpo.getFixtureList().iterator();
        while (it.hasNext()) {
            Fixture fixture = it.next();
            // Exact float comparison works because the same constants are written and read back.
            // Mass data is reset after each change.
            if (fixture.getFriction() == FRICCION_HEROE) {
                fixture.setFriction(FRICCION_HEROE_PLATAFORMA);
                this.cuerpo.resetMassData();
            }
        }
    }

    public void quitaFriccion() {
        Iterator<Fixture> it = this.cuerpo.getFixtureList().iterator();
        while (it.hasNext()) {
            Fixture fixture = it.next();
            if (fixture.getFriction() != FRICCION_HEROE) {
                fixture.setFriction(FRICCION_HEROE);
                this.cuerpo.resetMassData();
            }
        }
    }

	public void heroeBrinca() {
		if(!this.estaBrincando && !this.fueGolpeado) {
			// Keeps horizontal speed. Setting estaBrincando blocks a second jump until update sees
			// vertical velocity settle.
			cuerpo.setLinearVelocity(cuerpo.getLinearVelocity().x, 8.5f); //justo a esta velocidad salta el personaje.
			this.estaBrincando = true;
		}
	}

	public void heroeCamina() {
        if (energia > 0 && !this.estaPintando) {
            this.estaDetenido = false;
            switch (direccion) {
                case IZQUIERDA:
                    // While knocked back, small impulses nudge the hero instead of overwriting the
                    // velocity, so the knockback is not cancelled.
                    if (fueGolpeado) {
                        cuerpo.applyLinearImpulse(-VELOCIDAD_LINEAL, 0, cuerpo.getWorldCenter().x, cuerpo.getWorldCenter().y, false);
                    } else {
                        cuerpo.setLinearVelocity(new Vector2(-VELOCIDAD_CONSTANTE, cuerpo.getLinearVelocity().y));
                    }
                    break;
                case DERECHA:
                    if (fueGolpeado) {
                        cuerpo.applyLinearImpulse(VELOCIDAD_LINEAL, 0, cuerpo.getWorldCenter().x, cuerpo.getWorldCenter().y, false);
                    } else {
                        cuerpo.setLinearVelocity(new Vector2(VELOCIDAD_CONSTANTE, cuerpo.getLinearVelocity().y));
                    }
                    
                    break;
                default:
                    break;
            }
        } else {
            // With no energy or while painting, the hero stops completely, vertical velocity
            // included.
            cuerpo.setLinearVelocity(0, 0);
        }
    }

    public void detenerHeroe() {
        // Ignored while hit, so knockback is not cut short.
        if (!fueGolpeado) {
            cuerpo.setLinearVelocity(0, cuerpo.getLinearVelocity().y);
            this.estaDetenido = true;
        }
    }
    
    public void danioTotalColisionHeroe() {
    	// Once energy is at zero, further hits do nothing, including the vibration.
    	if(energia <= 0) {
    		return;
    	}
        // Vibration failures are swallowed so damage still applies.
        try{
        	Gdx.input.vibrate(200);
        } catch (Exception e) {}
    	energia = 0;
    	cuerpo.setLinearVelocity(0, 0);
    }

    public void danioColisionHeroe(Vector2 posicionAtaque, int danio) {
    	if(energia <= 0) {
    		return;
    	}
        try{
        	Gdx.input.vibrate(200);
        } catch (Exception e) {}
        // Energy can go negative; for example, 1 minus a damage of 2 leaves -1.
        energia -= danio;
        Vector2 pHeroe = cuerpo.getPosition();
        cuerpo.setLinearVelocity(0, 0);
        // The hero is pushed away from the attack and turned to face it. With the attack to the
        // right, it gets an impulse of -2 and faces DERECHA.
        if (posicionAtaque.x > pHeroe.x) {
            cuerpo.applyLinearImpulse(-VELOCIDAD_GOLPE, 0, cuerpo.getWorldCenter().x, cuerpo.getWorldCenter().y, false);
            direccion = Direccion.DERECHA;
        } else {
            cuerpo.applyLinearImpulse(VELOCIDAD_GOLPE, 0, cuerpo.getWorldCenter().x, cuerpo.getWorldCenter().y, false);
            direccion = Direccion.IZQUIERDA;
        }
        this.fueGolpeado = true;
    }

    public void recuperaVida() {
        if (energia < 10) { //10 es el máximo.
            energia++;
        }
    }

    /**
     * Walks toward x and returns true once within 1 m. For target 5, a hero at 4.5 stops, while
     * one at 3.9 walks right and returns false.
     */
    public boolean caminaSoloDestino(float x) {
        Vector2 pHeroe = cuerpo.getPosition();
        if (pHeroe.x < x - 1f || pHeroe.x > x + 1f) {
            if (pHeroe.x > x) {
                direccion = Direccion.IZQUIERDA;
            } else {
                direccion = Direccion.DERECHA;
            }
            heroeCamina();
        } else {
            detenerHeroe();
            return true;
        }
        return false;
    }
}
