/*
 * Drives a gravity-free flying enemy that sways right then left on a four-second cycle and fires
 * three fire attacks every half second toward the side it is moving. update accumulates
 * tiempoEstado and tiempoDispara only while in camera, applies horizontal impulses by phase,
 * raises enemigoDispara and damps excess horizontal speed. dispara consumes the flag and uses
 * direccion, which follows the movement phase rather than the hero, to pick the side.
 */
package com.welneno.graffitiadventure.modelos.enemigos.patrones;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.World;
import com.welneno.graffitiadventure.modelos.Personaje;
import com.welneno.graffitiadventure.modelos.ataque.Ataque;
import com.welneno.graffitiadventure.modelos.ataque.AtaqueFuego;
import com.welneno.graffitiadventure.modelos.enemigos.Enemigo;
import com.welneno.graffitiadventure.renderiza.Renderizador;

import java.util.ArrayList;

/**
 * Enemigo que vuela de un lado a otro y dispara de vez en cuando
 */
public class Volador extends Enemigo {
  public static float ANCHO_VOLADOR = (Renderizador.PIXELES_POR_METRO / 32f) * 32f;
  /**
   * The width is one PIXELES_POR_METRO and the height is 52/32 of it.
   */
  public static float ALTO_VOLADOR = (Renderizador.PIXELES_POR_METRO / 32f) * 52f;
  public static float VELOCIDAD_LINEAL = 0.5f;
  public static final int VOLADOR_VIDAS = 1;
  public static final float TIEMPO_ENTRE_DISPAROS = 0.5f;
  
  public Volador(World world, Vector2 posicion) {
    super(world, posicion, ANCHO_VOLADOR, ALTO_VOLADOR, true, BodyDef.BodyType.DynamicBody);
    vida = VOLADOR_VIDAS;
    cuerpo.setGravityScale(0f);
  }

  @Override
  public ArrayList<Ataque> dispara() {
    ArrayList<Ataque> ataques = new ArrayList<Ataque>();
    // ANCHO_VOLADOR over PIXELES_POR_METRO is 1, so every shot starts one unit ahead of the
    // centre.
    float desplazamiento = ANCHO_VOLADOR / Renderizador.PIXELES_POR_METRO;
    Vector2 posicionOrigen = cuerpo.getPosition();
    // The two extra shots start 10 units (distanciaAbajo metres) above and below the middle one.
    float distanciaAbajo = 10f / Renderizador.PIXELES_POR_METRO;
    if(direccion == Personaje.Direccion.DERECHA){
      ataques.add(new AtaqueFuego(cuerpo.getWorld(), new Vector2(posicionOrigen.x + desplazamiento, posicionOrigen.y), true, direccion));
      ataques.add(new AtaqueFuego(cuerpo.getWorld(), new Vector2(posicionOrigen.x + desplazamiento, posicionOrigen.y + distanciaAbajo), true, direccion));
      ataques.add(new AtaqueFuego(cuerpo.getWorld(), new Vector2(posicionOrigen.x + desplazamiento, posicionOrigen.y - distanciaAbajo), true, direccion));
    }else{
      ataques.add(new AtaqueFuego(cuerpo.getWorld(), new Vector2(posicionOrigen.x - desplazamiento, posicionOrigen.y), true, direccion));
      ataques.add(new AtaqueFuego(cuerpo.getWorld(), new Vector2(posicionOrigen.x - desplazamiento, posicionOrigen.y + distanciaAbajo), true, direccion));
      ataques.add(new AtaqueFuego(cuerpo.getWorld(), new Vector2(posicionOrigen.x - desplazamiento, posicionOrigen.y - distanciaAbajo), true, direccion));
    }
    enemigoDispara = false;
    return ataques;
  }
  
  @Override
  public void update(float deltaTiempo, Vector2 hero) {
    super.update(deltaTiempo, hero);
    if(!dentroCamara)
      return;

    tiempoEstado += deltaTiempo;
    tiempoDispara += deltaTiempo;
    
    
    // Impulses of 0.5 add up each frame: right while tiempoEstado is below 2 and left from 2 to
    // below 4. At 4 or more the cycle restarts, with no impulse and no change to direccion that
    // frame.
    if(tiempoEstado < 2f){
      cuerpo.applyLinearImpulse(VELOCIDAD_LINEAL, 0f, cuerpo.getWorldCenter().x, cuerpo.getWorldCenter().y, true);
      direccion = Personaje.Direccion.DERECHA;
    }else if(tiempoEstado < 4f){
      cuerpo.applyLinearImpulse(-VELOCIDAD_LINEAL, 0, cuerpo.getWorldCenter().x, cuerpo.getWorldCenter().y, true);
      direccion = Personaje.Direccion.IZQUIERDA;
    }else{
      tiempoEstado = 0f;
    }
    
    // With 0.5 seconds between volleys, this enemy flags a volley six times as often as the
    // three-second patterns.
    if(tiempoDispara > TIEMPO_ENTRE_DISPAROS){
      enemigoDispara = true;
      tiempoDispara = 0f;
    }
    
    // Deactivation does not stop the speed checks below.
    if(vida <= 0){
      cuerpo.setActive(false);
    }
    
    // Beyond 3 in either direction the horizontal speed is set to 0 rather than 3, and the
    // vertical component is kept; for example, 3.2 becomes 0 and the impulses start building
    // again.
    if (cuerpo.getLinearVelocity().x > 3f) {
      cuerpo.setLinearVelocity(0f, cuerpo.getLinearVelocity().y );
    }
    if (cuerpo.getLinearVelocity().x < -3f) {
      cuerpo.setLinearVelocity(0f, cuerpo.getLinearVelocity().y );
    }
  }

  
}
