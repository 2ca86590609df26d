/*
 * Creates a static, solid 32-by-32 unit box tagged PARED, so dynamic bodies collide with it.
 */
package com.welneno.graffitiadventure.modelos;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.renderiza.Renderizador;

public class Pared extends Personaje {
	public static final float ANCHO_PARED = Renderizador.PIXELES_POR_METRO / 32f * 32f;
    public static final float ALTO_PARED = Renderizador.PIXELES_POR_METRO / 32f * 32f;
    
    public Pared(World mundo, Vector2 posicion) {
        super(mundo, posicion, ANCHO_PARED, ALTO_PARED, false, BodyDef.BodyType.StaticBody);
        cuerpo.setUserData(Personaje.TipoPersonaje.PARED);
    }
}
