/*
 * Flying enemy with gravity off that chases a target point while it is inside the camera and never
 * attacks. Each update pushes the body toward posicionObjetivo with one impulse per axis, then
 * clamps each velocity component to plus or minus VELOCIDAD_LINEAL, so the pushes build speed only
 * up to that limit. The second constructor replaces the default speed and life of 1.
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

public class VuelaPersigue extends Enemigo {

    public static float ANCHO_VUELA_PERSIGUE = Renderizador.PIXELES_POR_METRO / 32f * 32f;
    public static float ALTO_VUELA_PERSIGUE = Renderizador.PIXELES_POR_METRO / 32f * 32f;

    public float posicionActualX;
    public float posicionActualY;

    public float VELOCIDAD_LINEAL = 1f;

    /**
     * Instance field initializers run right after super returns, so the first constructor reads 1
     * here.
     */
    public int VUELA_PERSIGUE_VIDAS = 1;

    public VuelaPersigue(World mundo, Vector2 posicionInicial) {
        super(mundo, posicionInicial, VuelaPersigue.ANCHO_VUELA_PERSIGUE, VuelaPersigue.ALTO_VUELA_PERSIGUE, true, BodyDef.BodyType.DynamicBody);
        this.vida = VUELA_PERSIGUE_VIDAS;
        this.cuerpo.setGravityScale(0);
    }

    public VuelaPersigue(World mundo, Vector2 posicionInicial, float velocidadLineal, int vida) {
        super(mundo, posicionInicial, VuelaPersigue.ANCHO_VUELA_PERSIGUE, VuelaPersigue.ALTO_VUELA_PERSIGUE, true, BodyDef.BodyType.DynamicBody);
        this.VELOCIDAD_LINEAL = velocidadLineal;
        this.vida = vida;
        this.cuerpo.setGravityScale(0);
    }

    @Override
    public ArrayList<Ataque> dispara() {
        return new ArrayList<>();
    }

    @Override
    public void update(float delta, Vector2 posicionObjetivo) {
        super.update(delta, posicionObjetivo);
        // Off camera the method stops here: no impulses, no clamp and no vida check, so the body
        // keeps whatever velocity it had.
        if(!this.dentroCamara){
            return;
        }

        //Direccion en horizontal
        if (cuerpo.getPosition().x > posicionObjetivo.x) { //izquierda
            // A Box2D impulse at the world center changes that velocity component by
            // VELOCIDAD_LINEAL divided by the body's mass without spinning it; an equal coordinate
            // gets no push on that axis.
            cuerpo.applyLinearImpulse(-this.VELOCIDAD_LINEAL, 0, cuerpo.getWorldCenter().x, cuerpo.getWorldCenter().y, true);
            this.direccion = Personaje.Direccion.IZQUIERDA;
        } else if (cuerpo.getPosition().x < posicionObjetivo.x){ //derecha
            cuerpo.applyLinearImpulse(this.VELOCIDAD_LINEAL, 0, cuerpo.getWorldCenter().x, cuerpo.getWorldCenter().y, true);
            this.direccion = Personaje.Direccion.DERECHA;
        }

        //Direccion en vertical
        if (cuerpo.getPosition().y < posicionObjetivo.y) { //arriba
            cuerpo.applyLinearImpulse(0, this.VELOCIDAD_LINEAL, cuerpo.getWorldCenter().x, cuerpo.getWorldCenter().y, true);
        } else if (cuerpo.getPosition().y > posicionObjetivo.y){ //abajo
            cuerpo.applyLinearImpulse(0, -this.VELOCIDAD_LINEAL, cuerpo.getWorldCenter().x, cuerpo.getWorldCenter().y, true);
        }

        if (vida <= 0){
            // Deactivation comes after this frame's impulses were already applied.
            cuerpo.setActive(false);
        }

        //Velocidad maxima permitida funcion de la velocidad linear
        //Si baja del maximo no tiene efecto, que es lo que me interesa
        if (cuerpo.getLinearVelocity().x > VELOCIDAD_LINEAL)
            cuerpo.setLinearVelocity(VELOCIDAD_LINEAL, cuerpo.getLinearVelocity().y);

        // Each axis is clamped on its own, so diagonal speed can reach VELOCIDAD_LINEAL times the
        // square root of two: with the default 1, a vx of 1.7 becomes 1 and a vy of -1.7 becomes
        // -1, about 1.41 overall.
        if (cuerpo.getLinearVelocity().x < -VELOCIDAD_LINEAL)
            cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL, cuerpo.getLinearVelocity().y);

        if (cuerpo.getLinearVelocity().y > VELOCIDAD_LINEAL)
            cuerpo.setLinearVelocity(cuerpo.getLinearVelocity().x, VELOCIDAD_LINEAL);

        if (cuerpo.getLinearVelocity().y < -VELOCIDAD_LINEAL)
            cuerpo.setLinearVelocity(cuerpo.getLinearVelocity().x, -VELOCIDAD_LINEAL);
    }
}
