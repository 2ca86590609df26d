/*
 * Three-life flying enemy with gravity off that zigzags and never attacks. Each update adds delta
 * to the inherited tiempoEstado and, in 1.5 s steps over a 6 s cycle, sets one of four diagonal
 * velocities, then deactivates the body once vida reaches zero.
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

public class VoladorZigZag extends Enemigo {
    public static final int VOLADOR_ZIGZAG_VIDAS = 3;

    /**
     * Equal to Renderizador.PIXELES_POR_METRO (32/32 of it); the height matches.
     */
    public static float ANCHO_VOLADOR_ZIGZAG = Renderizador.PIXELES_POR_METRO / 32f * 32f;
    public static float ALTO_VOLADOR_ZIGZAG = Renderizador.PIXELES_POR_METRO / 32f * 32f;

    public float VELOCIDAD_LINEAL = 4f;

    public VoladorZigZag(World mundo, Vector2 posicionInicial) {
        super(mundo, posicionInicial, ANCHO_VOLADOR_ZIGZAG, ALTO_VOLADOR_ZIGZAG, true, BodyDef.BodyType.DynamicBody);
        this.vida = VOLADOR_ZIGZAG_VIDAS;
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

        // x runs left for the first 3 s and right for the last 3 s while y flips every 1.5 s
        // (down, up, down, up); at speed 4 each step moves 6 units per axis, so the body swings 12
        // units left and back.
        if (this.tiempoEstado < 1.5f) { //Hacia la izquierda y abajo
            this.cuerpo.setLinearVelocity(new Vector2(-this.VELOCIDAD_LINEAL, -this.VELOCIDAD_LINEAL));
            this.direccion = Personaje.Direccion.DERECHA;
        } else if (this.tiempoEstado < 3) { //Hacia la izquierda y arriba
            this.cuerpo.setLinearVelocity(new Vector2(-this.VELOCIDAD_LINEAL, this.VELOCIDAD_LINEAL));
            this.direccion = Personaje.Direccion.DERECHA;
        } else if(this.tiempoEstado < 4.5f) { //Hacia la derecha y abajo
            this.cuerpo.setLinearVelocity(new Vector2(this.VELOCIDAD_LINEAL, -this.VELOCIDAD_LINEAL));
            this.direccion = Personaje.Direccion.IZQUIERDA;
        } else if(this.tiempoEstado < 6) {
            this.cuerpo.setLinearVelocity(new Vector2(this.VELOCIDAD_LINEAL, this.VELOCIDAD_LINEAL));
            this.direccion = Personaje.Direccion.IZQUIERDA;
        } else {
            // Reaching 6 s only restarts the cycle; the body keeps its last velocity for that
            // frame.
            this.tiempoEstado = 0;
        }

        if (vida <= 0){
            cuerpo.setActive(false);
        }
    }
}
