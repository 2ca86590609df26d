/*
 * Drives a gravity-free enemy that bobs up and down while sliding toward the hero on x, and never
 * fires. On each update, after the superclass update and only while dentroCamara is true, it
 * applies a vertical impulse on a two-second cycle. It then pushes horizontally toward
 * posicionHeroe and finally clamps both velocity components to VELOCIDAD_LINEAL.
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

/**
 * Enemigo que se mueve de arriba a bajo, pero no dispara
 */
public class BrincaCamina extends Enemigo {
  public static final int BRINCA_CAMINA_VIDAS = 1;
  /**
   * The width works out to half of PIXELES_POR_METRO (16/32) and the height to a whole
   * PIXELES_POR_METRO (32/32).
   */
  public static float ANCHO_BRINCA_CAMINA = (Renderizador.PIXELES_POR_METRO / 32f) * 16f;
  public static float ALTO_BRINCA_CAMINA = (Renderizador.PIXELES_POR_METRO / 32f) * 32f;
  public static float VELOCIDAD_LINEAL = 1.f;
  
  public BrincaCamina(World world, Vector2 posicion) {
    super(world, posicion, ANCHO_BRINCA_CAMINA, ALTO_BRINCA_CAMINA, true, BodyDef.BodyType.DynamicBody);
    vida = BRINCA_CAMINA_VIDAS;
    // With gravity scale 0, vertical motion comes only from the impulses in update.
    cuerpo.setGravityScale(0f);
  }

  @Override
  public ArrayList<Ataque> dispara() {
    // A fresh empty list on every call, so this enemy never spawns attacks.
    return new ArrayList<Ataque>();
  }
  
  @Override
  public void update(float deltaTiempo, Vector2 posicionHeroe) {
    super.update(deltaTiempo, posicionHeroe);
    if(!dentroCamara)
      return;

    // Below 1 it pushes up and from 1 to below 2 it pushes down; the frame tiempoEstado reaches 2
    // gets no vertical push, and the cycle restarts at 0 before deltaTiempo is added.
    if(tiempoEstado < 1f){
      cuerpo.applyLinearImpulse(0f, 0.05f, cuerpo.getWorldCenter().x, cuerpo.getWorldCenter().y, true);
    }else if(tiempoEstado < 2f){
      cuerpo.applyLinearImpulse(0f, -0.05f, cuerpo.getWorldCenter().x, cuerpo.getWorldCenter().y, true);
    }else{
      tiempoEstado = 0;
    }
    tiempoEstado += deltaTiempo;
    
    // When the x values are exactly equal no horizontal impulse is applied and direccion keeps its
    // previous value.
    if(cuerpo.getPosition().x > posicionHeroe.x){
      cuerpo.applyLinearImpulse(-VELOCIDAD_LINEAL, 0.f, cuerpo.getWorldCenter().x, cuerpo.getWorldCenter().y, true);
      direccion = Personaje.Direccion.IZQUIERDA;
    }else if(cuerpo.getPosition().x < posicionHeroe.x){
      cuerpo.applyLinearImpulse(VELOCIDAD_LINEAL, 0.f, cuerpo.getWorldCenter().x, cuerpo.getWorldCenter().y, true);
      direccion = Personaje.Direccion.DERECHA;
    }
    
    // Deactivating does not end this update, so the clamps below still run.
    if(vida <= 0){
      cuerpo.setActive(false);
    }
    
    // Impulses accumulate every frame, so each axis is capped at ±VELOCIDAD_LINEAL; for example, a
    // velocity of (1.4, -1.2) becomes (1, -1).
    if (cuerpo.getLinearVelocity().x > VELOCIDAD_LINEAL) {
      cuerpo.setLinearVelocity(VELOCIDAD_LINEAL, cuerpo.getLinearVelocity().y);
    }
    if (cuerpo.getLinearVelocity().x < -VELOCIDAD_LINEAL) {
      cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL, cuerpo.getLinearVelocity().y);
    }
    if (cuerpo.getLinearVelocity().y > VELOCIDAD_LINEAL) {
      cuerpo.setLinearVelocity(cuerpo.getLinearVelocity().x, VELOCIDAD_LINEAL);
    }
    if (cuerpo.getLinearVelocity().y < -VELOCIDAD_LINEAL) {
      cuerpo.setLinearVelocity(cuerpo.getLinearVelocity().x, -VELOCIDAD_LINEAL);
    }

  }

}
