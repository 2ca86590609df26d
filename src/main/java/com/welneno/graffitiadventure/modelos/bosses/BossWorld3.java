/*
 * Patrols the third-world boss between the playfield limits from Simulador and drops two
 * fire-power shots downward every second. Unlike the other bosses it runs the base timers before
 * the defeat check, so the hit cooldown keeps counting after defeat; estadoActual 1 moves right, 2
 * moves left, and any other value resets to 1.
 */
package com.welneno.graffitiadventure.modelos.bosses;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.ataque.AtaquePoderFuego;
import com.welneno.graffitiadventure.renderiza.Renderizador;
import com.welneno.graffitiadventure.simula.Simulador;

public class BossWorld3 extends Boss {

    public static final byte NUM_ESTADOS = 3;
    public static final byte VIDA_BOSSWORLD3 = 16;
    public static final float ANCHO_BOSSWORLD3 = (Renderizador.PIXELES_POR_METRO / 32) * 80;
    public static final float ALTO_BOSSWORLD3 = (Renderizador.PIXELES_POR_METRO / 32) * 64;
    public static final float ANCHO_RENDERIZA_BOSSWORLD3 = (Renderizador.PIXELES_POR_METRO / 32) * 128;
    public static float VELOCIDAD_LINEAL_CONSTANTE = 6;
    public static final float TIEMPO_ENTRE_DISPAROS_BOSS_WORLD3 = 1;

    public BossWorld3(World mundo, Vector2 posicionInicial){
        super(mundo, posicionInicial, ANCHO_BOSSWORLD3, ALTO_BOSSWORLD3, VIDA_BOSSWORLD3, NUM_ESTADOS);
        ANCHO_RENDERIZA_BOSS = ANCHO_RENDERIZA_BOSSWORLD3;
        ALTO_RENDERIZA_BOSS = ALTO_BOSSWORLD3;
    }

    /**
     * The hero position is not used; the shots always go down, 1 unit to either side of the
     * centre.
     */
    private void bossdispara(Vector2 posicionHeroe, float delta){
        tiempoDispara += delta;
        if(tiempoDispara < TIEMPO_ENTRE_DISPAROS_BOSS_WORLD3) return;
        tiempoDispara = 0;

        //Generar disparo
        float posiciones[] = {cuerpo.getPosition().x, cuerpo.getPosition().y};

        // Uses the height, not the width: 64 / 32 = 2 world units when the division is exact, so
        // the shots start that far below the centre.
        float desplazamiento = ALTO_BOSSWORLD3 / Renderizador.PIXELES_POR_METRO;

        disparosBoss.add(new AtaquePoderFuego(cuerpo.getWorld(), new Vector2(posiciones[0] + 1, posiciones[1] - desplazamiento), Direccion.ABAJO));
        disparosBoss.add(new AtaquePoderFuego(cuerpo.getWorld(), new Vector2(posiciones[0] - 1, posiciones[1] - desplazamiento), Direccion.ABAJO));
    }

    @Override
    public void update(float deltaTime, Vector2 posicionHeroe) {
        super.update(deltaTime, posicionHeroe);

        if(vencido) return;

        float maxX = (Simulador.playfieldBossMaxX);
        float minX = (Simulador.playfieldBossMinX);
        Vector2 posBoss = cuerpo.getPosition();

        // Touching the hero does not change the state here; only reaching maxX or minX flips it,
        // and the new velocity applies from the next update.
        if(estadoActual == 1){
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
