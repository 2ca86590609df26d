/*
 * Keeps the fourth-world boss in place, turning it to face the hero and firing dragon shots whose
 * number and spacing depend on the remaining life. No velocity is set in this class; update runs
 * the base timers, returns if the boss is defeated, picks the facing and calls bossdispara, whose
 * shots travel in that facing.
 */
package com.welneno.graffitiadventure.modelos.bosses;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueDragon;
import com.welneno.graffitiadventure.renderiza.Renderizador;

public class BossWorld4 extends Boss {

    public static final byte NUM_ESTADOS = 3;
    public static final byte VIDA_BOSSWORLD4 = 20;
    public static final float ANCHO_BOSSWORLD4 = (Renderizador.PIXELES_POR_METRO / 32) * 256;
    public static final float ALTO_BOSSWORLD4 = (Renderizador.PIXELES_POR_METRO / 32) * 200;
    public static final float ALTO_RENDERIZA_BOSSWORLD4 = (Renderizador.PIXELES_POR_METRO / 32) * 256;
    public static float VELOCIDAD_LINEAL_CONSTANTE = 6;
    /**
     * Not final: the low-life phase raises it to 3; each new BossWorld4 starts again at 2.
     */
    public static float TIEMPO_ENTRE_DISPAROS_BOSS_WORLD4 = 2;

    public BossWorld4(World mundo, Vector2 posicionInicial){
        super(mundo, posicionInicial, ANCHO_BOSSWORLD4, ALTO_BOSSWORLD4, VIDA_BOSSWORLD4, NUM_ESTADOS);
        ANCHO_RENDERIZA_BOSS = ANCHO_BOSSWORLD4;
        ALTO_RENDERIZA_BOSS = ALTO_RENDERIZA_BOSSWORLD4;
        TIEMPO_ENTRE_DISPAROS_BOSS_WORLD4 = 2;
        // Starting above TIEMPO_GOLPE (2) means the first hit's cooldown ends on the very next
        // update, since 3 + delta > 2; after that the counter restarts at 0 and later hits get the
        // full 2 seconds.
        tiempoGolpeado = 3f;
    }

    private void bossdispara(Vector2 posicionHeroe, float delta){
        tiempoDispara += delta;
        if(tiempoDispara < TIEMPO_ENTRE_DISPAROS_BOSS_WORLD4) return;
        tiempoDispara = 0;

        //Generar disparo
        float posiciones[] = {cuerpo.getPosition().x, cuerpo.getPosition().y};

        // Life 14 and up gives one shot, 7 to 13 gives two shots, and below 7 gives two shots
        // spread further apart while the interval is raised to 3 seconds.
        if(vida < 7) {
            disparosBoss.add(new AtaqueDragon(cuerpo.getWorld(), new Vector2(posiciones[0], posiciones[1] + 2), direccion));
            disparosBoss.add(new AtaqueDragon(cuerpo.getWorld(), new Vector2(posiciones[0] - 5, posiciones[1] + .1f), direccion));
            TIEMPO_ENTRE_DISPAROS_BOSS_WORLD4 = 3;
        }else if(vida < 14){
            disparosBoss.add(new AtaqueDragon(cuerpo.getWorld(), new Vector2(posiciones[0], posiciones[1] + 0.9f), direccion));
            disparosBoss.add(new AtaqueDragon(cuerpo.getWorld(), new Vector2(posiciones[0] - 3, posiciones[1] + .1f), direccion));
        }else{
            disparosBoss.add(new AtaqueDragon(cuerpo.getWorld(), new Vector2(posiciones[0] - 3, posiciones[1] + .5f), direccion));
        }
    }

    @Override
    public void update(float deltaTime, Vector2 posicionHeroe) {
        super.update(deltaTime, posicionHeroe);

        if(vencido) return;

        Vector2 posBoss = cuerpo.getPosition();

        // A hero at exactly the boss's x counts as being to the right.
        direccion = Direccion.DERECHA;
        if(posBoss.x > posicionHeroe.x)
            direccion = Direccion.IZQUIERDA;

        bossdispara(posicionHeroe, deltaTime);
    }
}
