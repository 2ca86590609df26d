/*
 * Moves the first-world boss back and forth between the playfield limits held in Simulador and
 * shoots a fireball toward the hero every three seconds. Each update, unless the boss is defeated,
 * runs the base timers, reverses course if the hero was touched, sets the velocity for
 * estadoActual (1 moves right, 2 moves left) and then calls bossdispara.
 */
package com.welneno.graffitiadventure.modelos.bosses;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueFuego;
import com.welneno.graffitiadventure.renderiza.Renderizador;
import com.welneno.graffitiadventure.simula.Simulador;

public class BossWorld1 extends Boss{

    public static final byte NUM_ESTADOS = 3;
    public static final byte VIDA_BOSSWORLD1 = 10;
    public static final float ANCHO_BOSSWORLD1 = (Renderizador.PIXELES_POR_METRO / 32) * 60;
    public static final float ALTO_BOSSWORLD1 = (Renderizador.PIXELES_POR_METRO / 32) * 60;
    public static float VELOCIDAD_LINEAL_CONSTANTE = 8;
    public static final float TIEMPO_ENTRE_DISPAROS_BOSS_WORLD1 = 3;

    public BossWorld1(World mundo, Vector2 posicionInicial){
        super(mundo, posicionInicial, ANCHO_BOSSWORLD1, ALTO_BOSSWORLD1, VIDA_BOSSWORLD1, NUM_ESTADOS);
        ANCHO_RENDERIZA_BOSS = ANCHO_BOSSWORLD1;
        ALTO_RENDERIZA_BOSS = ALTO_BOSSWORLD1;
    }

    /**
     * Fires at most one shot per call; the counter restarts at zero, so time past three seconds is
     * not carried over.
     */
    private void bossdispara(Vector2 posicionHeroe, float delta){
        tiempoDispara += delta;
        if(tiempoDispara < TIEMPO_ENTRE_DISPAROS_BOSS_WORLD1) return;
        tiempoDispara = 0;

        //Generar disparo
        float posiciones[] = {cuerpo.getPosition().x, cuerpo.getPosition().y};

        // Body width in world units, 60 / 32 = 1.875 when the division is exact, used as the side
        // offset of the shot.
        float desplazamiento = ANCHO_BOSSWORLD1 / Renderizador.PIXELES_POR_METRO;

        // A hero at exactly the boss's x gets a leftward shot.
        if(cuerpo.getPosition().x < posicionHeroe.x)
            disparosBoss.add(new AtaqueFuego(cuerpo.getWorld(), new Vector2(posiciones[0] + desplazamiento, posiciones[1]), true, Direccion.DERECHA));
        else
            disparosBoss.add(new AtaqueFuego(cuerpo.getWorld(), new Vector2(posiciones[0] - desplazamiento, posiciones[1]), true, Direccion.IZQUIERDA));
    }

    @Override
    public void update(float deltaTime, Vector2 posicionHeroe) {

        if(vencido) return;

        float maxX = (Simulador.playfieldBossMaxX);
        float minX = (Simulador.playfieldBossMinX);
        Vector2 posBoss = cuerpo.getPosition();

        super.update(deltaTime, posicionHeroe);

        // State 1 becomes 2 and the boss turns left; state 2 becomes 3, which the last else resets
        // to 1, so the boss turns right.
        if(golpeaHeroe) {
            estadoActual++;
            golpeaHeroe = false;
        }

        if(estadoActual == 1){
            // On the frame a limit is reached only the state changes; the old velocity stays until
            // the next update.
            if(posBoss.x < maxX){
                direccion = Direccion.DERECHA;
                cuerpo.setLinearVelocity(VELOCIDAD_LINEAL_CONSTANTE, 0);
            }
            else estadoActual = 2;
        }else if (estadoActual == 2){
                if(posBoss.x > minX){
                    direccion = Direccion.IZQUIERDA;
                    cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL_CONSTANTE, 0);
                }
                else estadoActual = 1;
        }else estadoActual = 1;

        bossdispara(posicionHeroe, deltaTime);
    }
}
