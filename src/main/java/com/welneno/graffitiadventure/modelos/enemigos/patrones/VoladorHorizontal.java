/*
 * One-life flying enemy with gravity off that drifts slowly back and forth along x and, while on
 * camera, flags a downward ball shot every half second. update advances the inherited tiempoEstado
 * and tiempoDispara timers and raises enemigoDispara; dispara builds the shot and lowers the flag,
 * so another shot needs another timer expiry in update.
 */
package com.welneno.graffitiadventure.modelos.enemigos.patrones;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.Personaje;
import com.welneno.graffitiadventure.modelos.ataque.Ataque;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueBola;
import com.welneno.graffitiadventure.modelos.enemigos.Enemigo;
import com.welneno.graffitiadventure.renderiza.Renderizador;

import java.util.ArrayList;

public class VoladorHorizontal extends Enemigo {

    public static final int VOLADOR_HORIZONTAL_VIDAS = 1;

    /**
     * Half of Renderizador.PIXELES_POR_METRO (16/32 of it); the height uses the same factor, so
     * the hitbox is square.
     */
    public static float ANCHO_VOLADOR_HORIZONTAL = Renderizador.PIXELES_POR_METRO / 32f * 16f;
    public static float ALTO_VOLADOR_HORIZONTAL = Renderizador.PIXELES_POR_METRO / 32f * 16f;
    public static final float TIEMPO_ENTRE_DISPAROS = 0.5f;

    public float VELOCIDAD_LINEAL = 0.1f;

    public VoladorHorizontal(World mundo, Vector2 posicionInicial) {
        super(mundo, posicionInicial, ANCHO_VOLADOR_HORIZONTAL, ALTO_VOLADOR_HORIZONTAL, true, BodyDef.BodyType.DynamicBody);
        this.vida = VOLADOR_HORIZONTAL_VIDAS;
        // With gravity scale 0, only the velocities set in update move the body.
        this.cuerpo.setGravityScale(0);
    }

    @Override
    public ArrayList<Ataque> dispara() {
        ArrayList<Ataque> ataques = new ArrayList<>();
        Vector2 posicion = this.cuerpo.getPosition();
        // The ball spawns one unit below the body's position and travels down.
        ataques.add(new AtaqueBola(this.cuerpo.getWorld(), new Vector2(posicion.x, posicion.y - 1), Personaje.Direccion.ABAJO));

        this.enemigoDispara = false;
        return ataques;
    }

    @Override
    public void update(float delta, Vector2 posicionObjetivo) {
       super.update(delta, posicionObjetivo);
        // Control de estados para saber cuando mover a la izquierda o a la derecha
        this.tiempoEstado += delta;
        this.tiempoDispara += delta;

        // A 6 s cycle: +VELOCIDAD_LINEAL on x for 3 s, then the negative for 3 s, so at 0.1 each
        // leg covers 0.3 units; the frame reaching 6 only resets the timer and keeps the last
        // velocity.
        if (this.tiempoEstado < 3f) {
            this.cuerpo.setLinearVelocity(new Vector2(this.VELOCIDAD_LINEAL, 0));
            this.direccion = Personaje.Direccion.IZQUIERDA;
        } else if (this.tiempoEstado < 6f) {
            this.cuerpo.setLinearVelocity(new Vector2(-this.VELOCIDAD_LINEAL, 0));
            this.direccion = Personaje.Direccion.DERECHA;
        } else {
            this.tiempoEstado = 0;
        }
        // The timer restarts even off camera, so a shot is flagged only when an expiry falls while
        // dentroCamara is true.
        if(this.tiempoDispara > TIEMPO_ENTRE_DISPAROS){
            if(this.dentroCamara){
                this.enemigoDispara = true;
            }
            this.tiempoDispara=0;
        }
        if (vida <= 0){
            cuerpo.setActive(false);
        }
    }
}
