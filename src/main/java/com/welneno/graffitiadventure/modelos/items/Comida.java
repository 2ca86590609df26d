package com.welneno.graffitiadventure.modelos.items;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.World;

/**
 * Item de comida, que desaparece despues de un tiempo limite.
 */
public class Comida extends Item {
	
	// El tiempo limite para el item
    private static float TIEMPO_LIMITE_COMIDA = 6F;
    
    // Tipo de comida, para agarrar uno de manera aleatoria
    public enum TipoComida{
        /**
         * PICK covers every constant with equal chance, so adding a constant changes the odds
         * without other edits.
         */
        PAN, MANZANA, ZANAHORIA, QUESO;
    }
    
    // Para determinar el tipo de comida
    public TipoComida tipoComida;
    
    // El constructor del item comida
    public Comida(World mundo, Vector2 posicion){
        super(mundo, posicion);
        
        // Elige el tipo de comida al azar.
        final int PICK = (int) (Math.random()*TipoComida.values().length);
        // Math.random() is in [0, 1), so PICK is always a valid index. QUESO is only a fallback.
        try{
        	tipoComida = TipoComida.values()[PICK];
        }catch(Exception e){
        	tipoComida = TipoComida.QUESO;
        }
    }
    
    /**
     * The flag must be set before super.update(), so the body is deactivated in the same frame the
     * time runs out.
     */
    @Override
    public void update(float delta){
        // Aumentamos el tiempo que lleva el item.
        tiempo_item += delta;
        
        // Si se le paso la hora de limite del item, este desaparece.
        if(tiempo_item > TIEMPO_LIMITE_COMIDA){
            // The test is strictly greater, so at exactly 6 the food is still present.
            desaparecio_item = true;
        }
        
        // Revisa si el item salio del area de juego.
        super.update(delta);
    }
}
