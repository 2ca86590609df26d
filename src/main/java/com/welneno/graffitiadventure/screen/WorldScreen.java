/*
 * Runs one game world by pairing the simulation and the renderer that the Mundo value selects;
 * both are built on a single AssetManager that is handed to the renderer. Each frame, update
 * advances the simulation and then lets Control read input into it, and draw passes the simulation
 * to the renderer. isDone and pause are forwarded to the simulation, and dispose releases the
 * renderer, the simulation and the asset manager in that order.
 */
package com.welneno.graffitiadventure.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.welneno.graffitiadventure.renderiza.RenderizaMundo1;
import com.welneno.graffitiadventure.renderiza.RenderizaMundo2;
import com.welneno.graffitiadventure.renderiza.RenderizaMundo3;
import com.welneno.graffitiadventure.renderiza.RenderizaMundo4;
import com.welneno.graffitiadventure.renderiza.RenderizaMundo5;
import com.welneno.graffitiadventure.renderiza.RenderizaMundo6;
import com.welneno.graffitiadventure.renderiza.RenderizaMundo7;
import com.welneno.graffitiadventure.renderiza.RenderizaMundo8;
import com.welneno.graffitiadventure.renderiza.Renderizador;
import com.welneno.graffitiadventure.simula.Simulador;
import com.welneno.graffitiadventure.simula.SimulationWorld1;
import com.welneno.graffitiadventure.simula.SimulationWorld2;
import com.welneno.graffitiadventure.simula.SimulationWorld3;
import com.welneno.graffitiadventure.simula.SimulationWorld4;
import com.welneno.graffitiadventure.simula.SimulationWorld5;
import com.welneno.graffitiadventure.simula.SimulationWorld6;
import com.welneno.graffitiadventure.simula.SimulationWorld7;
import com.welneno.graffitiadventure.simula.SimulationWorld8;
import com.welneno.graffitiadventure.util.Control;

public class WorldScreen extends GraffitiAdventureScreen {

    /**
     * This is static and overwritten by every constructor call, so it holds the world of the most
     * recently built WorldScreen for code that has no reference to it.
     */
    public static Mundo MUNDO;
    private final AssetManager assetManager;
    private final Simulador simulation;
    private final Renderizador renderer;
    private final Control control;

    /**
     * The no-argument form starts the first world.
     */
    public WorldScreen() {
        this(Mundo.MUNDO1);
    }

    public WorldScreen(Mundo mundo) {

        // The back key is caught so that it reaches the game instead of the system.
        Gdx.input.setCatchBackKey(true);
        
        MUNDO = mundo;

        // One manager per screen; only the renderer receives it, and dispose releases it last.
        assetManager = new AssetManager();
        
        // simulation and renderer are final, so every branch has to assign both. Each world pairs
        // its numbered simulation with the renderer of the same number, which receives that
        // simulation. A null mundo throws NullPointerException at this switch.
        switch(mundo) {
            case MUNDO1:
                simulation = new SimulationWorld1();        
                renderer = new RenderizaMundo1(simulation, assetManager); 
                break;
            case MUNDO2:
                simulation = new SimulationWorld2();
                renderer = new RenderizaMundo2(simulation, assetManager);
                break;
            case MUNDO3:
                simulation = new SimulationWorld3();
                renderer = new RenderizaMundo3(simulation, assetManager);
                break;
            case MUNDO4:
                simulation = new SimulationWorld4();
                renderer = new RenderizaMundo4(simulation, assetManager);
                break;
            case MUNDO5:
                simulation = new SimulationWorld5();
                renderer = new RenderizaMundo5(simulation, assetManager);
                break;
            case MUNDO6:
                simulation = new SimulationWorld6();
                renderer = new RenderizaMundo6(simulation, assetManager);
                break;
            case MUNDO7:
                simulation = new SimulationWorld7();
                renderer = new RenderizaMundo7(simulation, assetManager);
                break;
            case MUNDO8:
                simulation = new SimulationWorld8();
                renderer = new RenderizaMundo8(simulation, assetManager);
                break;
            // This is reached only if Mundo gains a constant with no case. The nulls satisfy the
            // final-field rule, and the other methods would throw on them until the exit takes
            // effect.
            default:
                simulation = null;
                renderer = null;
                Gdx.app.exit();
        }

        control = new Control();
    }

    @Override
    public boolean isDone() {
        return simulation.isDone();
    }

    @Override
    public void draw(float delta) {
        renderer.render(simulation, delta);
    }

    @Override
    public void update(float delta) {
        // The simulation steps first; Control then reads input into the already-updated
        // simulation.
        simulation.update(delta);
        control.getInput(simulation);
    }

    @Override
    public void dispose() {
        // The renderer goes first because it was built on both the simulation and the asset
        // manager.
        renderer.dispose();
        simulation.dispose();
        // dispose() unloads every asset loaded through this manager and stops its loader thread.
        assetManager.dispose();
    }

    @Override
    public void pause() {
        // This class only ever sets the flag and never clears it.
        simulation.pause = true;
    }

    /**
     * The switch in the constructor has a case for each of the eight constants.
     */
    public enum Mundo { // Todos los mundos
        MUNDO1, MUNDO2, MUNDO3, MUNDO4, MUNDO5, MUNDO6, MUNDO7, MUNDO8;
    }
}
