/*
 * Five-life flying enemy with gravity off that loops on a diamond path and never attacks. Each
 * update adds delta to the inherited tiempoEstado, picks one of four diagonal velocities by which
 * quarter of a 4 × cambioEstado cycle the timer is in, and deactivates the body once vida reaches
 * zero.
 */
package com.welneno.graffitiadventure.modelos.enemigos.patrones;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.Personaje;
import com.welneno.graffitiadventure.modelos.ataque.Ataque;
import com.welneno.graffitiadventure.modelos.enemigos.Enemigo;
import com.welneno.graffitiadventure.renderiza.Renderizador;

import java.util.ArrayList;

public class VoladorRombo extends Enemigo {
    public static final int VOLADOR_ROMBO_VIDAS = 5;

    /**
     * Equal to Renderizador.PIXELES_POR_METRO (32/32 of it); the height matches.
     */
    public static float ANCHO_VOLADOR_ROMBO = Renderizador.PIXELES_POR_METRO / 32f * 32f;
    public static float ALTO_VOLADOR_ROMBO = Renderizador.PIXELES_POR_METRO / 32f * 32f;

    public float VELOCIDAD_LINEAL = 4f;
    /**
     * Seconds per diamond leg; the whole loop lasts four times this, 6 s at 1.5.
     */
    protected float cambioEstado = 1.5f;

    public VoladorRombo(World mundo, Vector2 posicionInicial) {
        super(mundo, posicionInicial, ANCHO_VOLADOR_ROMBO, ALTO_VOLADOR_ROMBO, true, BodyDef.BodyType.DynamicBody);
        this.vida = VOLADOR_ROMBO_VIDAS;
        this.cuerpo.setGravityScale(0);
    }

    @Override
    public ArrayList<Ataque> dispara() {
        // Always empty: this enemy spawns no attacks.
        return new ArrayList<>();
    }

    @Override
    public void update(float delta, Vector2 posicionObjetivo) {
        super.update(delta, posicionObjetivo);

        this.tiempoEstado += delta;

        // With speed 4 and 1.5 s legs, each leg moves 6 units on both axes and the four sign pairs
        // cancel, so the loop ends where it began unless collisions push the body; direccion is
        // DERECHA on leftward legs and IZQUIERDA on rightward ones.
        if (this.tiempoEstado < this.cambioEstado) { //Hacia la izquierda y abajo
            this.cuerpo.setLinearVelocity(new Vector2(-this.VELOCIDAD_LINEAL, -this.VELOCIDAD_LINEAL));
            this.direccion = Personaje.Direccion.DERECHA;
        } else if (this.tiempoEstado < this.cambioEstado * 2) { //Hacia la izquierda y arriba
            this.cuerpo.setLinearVelocity(new Vector2(-this.VELOCIDAD_LINEAL, this.VELOCIDAD_LINEAL));
            this.direccion = Personaje.Direccion.DERECHA;
        } else if(this.tiempoEstado < this.cambioEstado * 3) { //Hacia la derecha y arriba
            this.cuerpo.setLinearVelocity(new Vector2(this.VELOCIDAD_LINEAL, this.VELOCIDAD_LINEAL));
            this.direccion = Personaje.Direccion.IZQUIERDA;
        } else if(this.tiempoEstado < this.cambioEstado * 4) {
            this.cuerpo.setLinearVelocity(new Vector2(this.VELOCIDAD_LINEAL, -this.VELOCIDAD_LINEAL));
            this.direccion = Personaje.Direccion.IZQUIERDA;
        } else {
            // Past the last leg only the timer resets; that frame keeps the previous velocity.
            this.tiempoEstado = 0;
        }

        if (this.vida <= 0){
            cuerpo.setActive(false);
        }
    }
}
