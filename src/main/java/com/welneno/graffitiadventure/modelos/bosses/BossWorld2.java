/*
 * Makes the second-world boss hover up and down on a seven-second cycle while chasing the hero
 * horizontally and firing two fireballs toward the hero every three seconds. update returns early
 * once the boss is defeated, sets the vertical velocity from tiempoEstado, runs the base timers,
 * stops horizontal motion after touching the hero, then re-aims toward the hero and calls
 * bossdispara.
 */
package com.welneno.graffitiadventure.modelos.bosses;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueFuego;
import com.welneno.graffitiadventure.renderiza.Renderizador;

public class BossWorld2 extends Boss {

    public static final byte NUM_ESTADOS = 3;
    public static final byte VIDA_BOSSWORLD2 = 13;
    public static final float ANCHO_BOSSWORLD2 = 50* (Renderizador.PIXELES_POR_METRO / 32) ;
    /**
     * Used only for drawing; the physics body is built with the 50-based width.
     */
    public static final float ANCHO_RENDERIZA_BOSSWORLD2 = 128 * (Renderizador.PIXELES_POR_METRO / 32)  ;
    public static final float ALTO_BOSSWORLD2 = 50* (Renderizador.PIXELES_POR_METRO / 32) ;
    public static float VELOCIDAD_LINEAL_CONSTANTE = 3;
    public static final float TIEMPO_ENTRE_DISPAROS_BOSS_WORLD2 = 3;

    public BossWorld2(World mundo, Vector2 posicionInicial){
        super(mundo, posicionInicial, ANCHO_BOSSWORLD2, ALTO_BOSSWORLD2, VIDA_BOSSWORLD2, NUM_ESTADOS);
        ANCHO_RENDERIZA_BOSS = ANCHO_RENDERIZA_BOSSWORLD2;
        ALTO_RENDERIZA_BOSS = ALTO_BOSSWORLD2;
    }

    private void bossdispara(Vector2 posicionHeroe, float delta){
        tiempoDispara += delta;
        if(tiempoDispara < TIEMPO_ENTRE_DISPAROS_BOSS_WORLD2) return;
        tiempoDispara = 0;

        //Generar disparo
        float posiciones[] = {cuerpo.getPosition().x, cuerpo.getPosition().y};

        // 50 / 32 = 1.5625 world units when the division is exact; both shots spawn that far out
        // on the side facing the hero, the second 10 units higher.
        float desplazamiento = ANCHO_BOSSWORLD2 / Renderizador.PIXELES_POR_METRO;

        if(cuerpo.getPosition().x < posicionHeroe.x) {
            disparosBoss.add(new AtaqueFuego(cuerpo.getWorld(), new Vector2(posiciones[0] + desplazamiento, posiciones[1]), true, Direccion.DERECHA));
            disparosBoss.add(new AtaqueFuego(cuerpo.getWorld(), new Vector2(posiciones[0] + desplazamiento, posiciones[1] + 10), true, Direccion.DERECHA));
        }
        else{
            disparosBoss.add(new AtaqueFuego(cuerpo.getWorld(), new Vector2(posiciones[0] - desplazamiento, posiciones[1]), true, Direccion.IZQUIERDA));
            disparosBoss.add(new AtaqueFuego(cuerpo.getWorld(), new Vector2(posiciones[0] - desplazamiento, posiciones[1] + 10), true, Direccion.IZQUIERDA));
        }
    }

    @Override
    public void update(float deltaTime, Vector2 posicionHeroe) {

        if(vencido) return;

        float distanciaHeroe = 3;

        // tiempoEstado is checked before it grows: below 3.5 s the boss rises at 0.8, until 7 s it
        // sinks, and on the frame after that the counter resets to zero with the vertical velocity
        // unchanged.
        if(tiempoEstado < 3.5f)
            cuerpo.setLinearVelocity(new Vector2(cuerpo.getLinearVelocity().x, 0.8f));
        else if(tiempoEstado < 7)
                cuerpo.setLinearVelocity(new Vector2(cuerpo.getLinearVelocity().x, -0.8f));
            else
                tiempoEstado = 0;

        tiempoEstado += deltaTime;

        Vector2 posBoss = cuerpo.getPosition();

        super.update(deltaTime, posicionHeroe);

        if(golpeaHeroe){
            cuerpo.setLinearVelocity(0, cuerpo.getLinearVelocity().y);
            golpeaHeroe = false;
        }

        // Within 3 units of the hero on either side no branch runs, so the horizontal velocity is
        // left as it was, which is zero right after touching the hero.
        if(posBoss.x > posicionHeroe.x + distanciaHeroe){
            direccion = Direccion.IZQUIERDA;
            cuerpo.setLinearVelocity(new Vector2(-VELOCIDAD_LINEAL_CONSTANTE, cuerpo.getLinearVelocity().y));
        }
        else if(posBoss.x < posicionHeroe.x - distanciaHeroe){
            direccion = Direccion.DERECHA;
            cuerpo.setLinearVelocity(new Vector2(VELOCIDAD_LINEAL_CONSTANTE, cuerpo.getLinearVelocity().y));
        }

        bossdispara(posicionHeroe, deltaTime);
    }
}
