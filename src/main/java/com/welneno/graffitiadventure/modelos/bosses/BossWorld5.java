/*
 * Slides the fifth-world boss slowly left until it passes x = 198, then holds it still, firing
 * rows of three dragon shots to the left every three seconds. estadoActual serves as a row
 * selector shared by update and bossdispara: each volley uses the upper row for 1 and the lower
 * row for 2, then advances it, so volleys alternate.
 */
package com.welneno.graffitiadventure.modelos.bosses;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueDragon;
import com.welneno.graffitiadventure.renderiza.Renderizador;

public class BossWorld5 extends Boss {

    public static final byte NUM_ESTADOS = 3;
    public static final byte VIDA_BOSSWORLD5 = 15;
    public static final float ANCHO_BOSSWORLD5 = (Renderizador.PIXELES_POR_METRO / 32) * 120;
    public static final float ALTO_BOSSWORLD5 = (Renderizador.PIXELES_POR_METRO / 32) * 200;
    public static float VELOCIDAD_LINEAL_CONSTANTE = .2f;
    public static final float TIEMPO_ENTRE_DISPAROS_BOSS_WORLD5 = 3;

    public BossWorld5(World mundo, Vector2 posicionInicial){
        super(mundo, posicionInicial, ANCHO_BOSSWORLD5, ALTO_BOSSWORLD5, VIDA_BOSSWORLD5, NUM_ESTADOS);
        ANCHO_RENDERIZA_BOSS = ANCHO_BOSSWORLD5;
        ALTO_RENDERIZA_BOSS = ALTO_BOSSWORLD5;
    }

    private void bossdispara(Vector2 posicionHeroe, float delta){
        tiempoDispara += delta;
        if(tiempoDispara < TIEMPO_ENTRE_DISPAROS_BOSS_WORLD5) return;
        tiempoDispara = 0;

        float posiciones[] = {cuerpo.getPosition().x, cuerpo.getPosition().y};

        float anchoCuerpo = ANCHO_BOSSWORLD5 / Renderizador.PIXELES_POR_METRO;
        float altoCuerpo = ALTO_BOSSWORLD5 / Renderizador.PIXELES_POR_METRO;

        // Shots always go left, whatever side the hero is on.
        Direccion direccionDisparo = Direccion.IZQUIERDA;
        // A value of 3 or more, left by the previous volley or by touching the hero, wraps back to
        // the upper row.
        if(estadoActual > 2)
            estadoActual = 1;

        // Rows sit altoCuerpo / 4 from the centre, 200/32/4 = 1.5625 units when the division is
        // exact. The x offsets are +1.875, 0 and -3.75 for a width of 120/32.
        if(estadoActual == 1) {
            disparosBoss.add(new AtaqueDragon(cuerpo.getWorld(), new Vector2(posiciones[0] + anchoCuerpo / 2, posiciones[1] + altoCuerpo / 4), direccionDisparo));
            disparosBoss.add(new AtaqueDragon(cuerpo.getWorld(), new Vector2(posiciones[0], posiciones[1] + altoCuerpo / 4), direccionDisparo));
            disparosBoss.add(new AtaqueDragon(cuerpo.getWorld(), new Vector2(posiciones[0] - anchoCuerpo, posiciones[1] + altoCuerpo / 4), direccionDisparo));
        }else
        if(estadoActual == 2) {
            disparosBoss.add(new AtaqueDragon(cuerpo.getWorld(), new Vector2(posiciones[0] + anchoCuerpo / 2, posiciones[1] - altoCuerpo / 4), direccionDisparo));
            disparosBoss.add(new AtaqueDragon(cuerpo.getWorld(), new Vector2(posiciones[0], posiciones[1] - altoCuerpo / 4), direccionDisparo));
            disparosBoss.add(new AtaqueDragon(cuerpo.getWorld(), new Vector2(posiciones[0] - anchoCuerpo, posiciones[1] - altoCuerpo / 4), direccionDisparo));
        }

        // After state 2 this makes 3, which the check above resets to 1 on the next volley.
        estadoActual++;
    }

    @Override
    public void update(float deltaTime, Vector2 posicionHeroe) {

        if(vencido) return;

        Vector2 posBoss = cuerpo.getPosition();

        super.update(deltaTime, posicionHeroe);

        // Touching the hero skips one row: if the next volley would use the lower row (2), it
        // becomes 3 and is reset to the upper row instead.
        if(golpeaHeroe) {
            estadoActual++;
            golpeaHeroe = false;
        }

        // 198 is a fixed world x; at or left of it both velocity components are zeroed on every
        // update.
        if(posBoss.x > 198){
            direccion = Direccion.IZQUIERDA;
            cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL_CONSTANTE, 0);
        }
        else cuerpo.setLinearVelocity(0, 0);

        bossdispara(posicionHeroe, deltaTime);
    }
}
