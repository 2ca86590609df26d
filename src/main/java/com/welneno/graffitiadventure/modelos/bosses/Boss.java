package com.welneno.graffitiadventure.modelos.bosses;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.Explosion;
import com.welneno.graffitiadventure.modelos.Personaje;
import com.welneno.graffitiadventure.modelos.ataque.Ataque;

import java.util.ArrayList;

/**
 * Base for every boss. It owns the physics body, life, hit cooldown and the list of shots the boss
 * has produced.
 */
public class Boss extends Personaje{
    //ANCHO_RENDERIZA_BOSS: Es el valor con el que se ejecutara el render del Screen, ya que
    // algunos bosses requieren un valor diferente de renderizado para el ancho y el alto.
    public float ANCHO_RENDERIZA_BOSS, ALTO_RENDERIZA_BOSS;

    //Guarda el estado actual del Boss
    protected byte estadoActual = 1;

    //Control de tiempos
    protected float tiempoEstado, contadorTiempoEstado, tiempoGolpeado;
    /**
     * Seconds the boss stays flagged as hit. The flag clears only once tiempoGolpeado is strictly
     * greater than this.
     */
    private float TIEMPO_GOLPE = 2;

    //vida = Cada ataque del heroe al boss le quita vida al boss
    public byte vida;
    public int danioBoss = 1;

    //Numero de estados posibles para un boss, y va a variar de acuerdo al boss en cuestion.
    protected byte numEstados;

    //ArrayList que contiene los disparos que ha generado el boss.
    public ArrayList<Ataque> disparosBoss;

    //Indica si el boss cambio de estado y esta listo para disparar
    public boolean enemigoDispara;
    public float tiempoDispara;

    //Indica si el boss ha sufrido un daño
    public boolean fueGolpeado;

    //Indica si el boss ha vencido o si ya se le venció
    public boolean vencido;

    //Le indicaría al heroe que fue golpeado
    public boolean golpeaHeroe;

    public Boss(World mundo, Vector2 posicionInicial, float ancho, float alto, byte vida, byte numEstados){
        super(mundo, posicionInicial, ancho, alto, true, BodyDef.BodyType.DynamicBody);
        // The body is tagged BOSS and starts inactive, so it is not simulated until something
        // activates it. It ignores gravity, so vertical motion comes only from velocities the
        // subclasses set.
        this.cuerpo.setUserData(TipoPersonaje.BOSS);
        this.cuerpo.setActive(false);
        this.cuerpo.setGravityScale(0);

        this.vida = vida;
        this.numEstados = numEstados;

        disparosBoss = new ArrayList<Ataque>();

    }

    /**
     * Builds nine explosions in a 3x3 grid, one world unit apart, centred on the current body
     * position.
     */
    public ArrayList<Explosion> bossExplota(){

        ArrayList<Explosion> explosiones = new ArrayList<Explosion>();

        //Generar explosiones
        Vector2 posBoss = cuerpo.getPosition();

        explosiones.add(new Explosion(cuerpo.getWorld(), posBoss) );
        explosiones.add(new Explosion(cuerpo.getWorld(), new Vector2(posBoss.x + 1, posBoss.y +1)));
        explosiones.add(new Explosion(cuerpo.getWorld(), new Vector2(posBoss.x - 1, posBoss.y -1)));
        explosiones.add(new Explosion(cuerpo.getWorld(), new Vector2(posBoss.x + 1, posBoss.y -1)));
        explosiones.add(new Explosion(cuerpo.getWorld(), new Vector2(posBoss.x - 1, posBoss.y +1)));
        explosiones.add(new Explosion(cuerpo.getWorld(), new Vector2(posBoss.x + 1, posBoss.y)));
        explosiones.add(new Explosion(cuerpo.getWorld(), new Vector2(posBoss.x - 1, posBoss.y)));
        explosiones.add(new Explosion(cuerpo.getWorld(), new Vector2(posBoss.x, posBoss.y - 1)));
        explosiones.add(new Explosion(cuerpo.getWorld(), new Vector2(posBoss.x, posBoss.y + 1)));
        return explosiones;
    }

    /**
     * Only advances timers; subclasses call it for the hit cooldown. fueGolpeado clears on the
     * first frame where the summed deltaTime since the hit exceeds 2 seconds.
     */
    public void update(float deltaTime, Vector2 posicionHeroe){
        contadorTiempoEstado += deltaTime;

        //Si el Boss fue golpeado, verificar si ya pasó el tiempo para volver a golpearlo.
        if(fueGolpeado){
            tiempoGolpeado += deltaTime;
            if(tiempoGolpeado > TIEMPO_GOLPE) {
                tiempoGolpeado = 0;
                fueGolpeado = false;
            }
        }
    }

    /**
     * Sets the hit flag on every call and subtracts with no floor, so vida 1 hit for 2 becomes -1.
     */
    public void recibioDanio(byte danio){
       fueGolpeado = true;
        vida -= danio;
    }
}
