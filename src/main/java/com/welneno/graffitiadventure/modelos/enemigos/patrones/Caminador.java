/*
 * Drives a ground enemy that walks left then right on a timed cycle, turns around early when
 * blocked, and fires one fire attack toward its facing side every few seconds. update advances
 * tiempoEstado and tiempoDispara, compares x with the last recorded x to detect being stopped,
 * sets velocity and direccion from the phase, and raises enemigoDispara. dispara consumes that
 * flag and uses direccion to place the shot.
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
 * Enemigo que camina de un lado a otro y dispara de vez en cuando
 */
public class Caminador extends Enemigo {
  public static float ANCHO_CAMINADOR = (Renderizador.PIXELES_POR_METRO / 32f) * 24f;
  public static float ALTO_CAMINADOR = (Renderizador.PIXELES_POR_METRO / 32f) * 32f;
  public float VELOCIDAD_LINEAL_CONSTANTE = 1.5f;
  /**
   * These are instance fields, unlike the static sizes. Java runs their initialisers before the
   * constructor body, so vida reads CAMINADOR_VIDAS as 1.
   */
  public int CAMINADOR_VIDAS = 1;
  public static final float TIEMPO_ENTRE_DISPAROS = 3.f;
  private float posicionActualY = -1f;
  private float posicionActualX = -1f;
  /**
   * Phase limits on tiempoEstado: below 10 it walks left, from 10 to below 20 it walks right, and
   * at 20 or more it restarts.
   */
  protected float tiempoCaminarIzquierda = 10.f;
  protected float tiempoCaminarDerecha = 20.f;
  
  public Caminador(World world, Vector2 posicion) {
    super(world, posicion, ANCHO_CAMINADOR, ALTO_CAMINADOR, false, BodyDef.BodyType.DynamicBody);
    vida = CAMINADOR_VIDAS;
  }

  @Override
  public ArrayList<Ataque> dispara() {
    ArrayList<Ataque> ataques = new ArrayList<Ataque>();
    // ANCHO_CAMINADOR is 24/32 of PIXELES_POR_METRO, so the shot starts 0.75 from the body centre.
    float desplazamiento = ANCHO_CAMINADOR / Renderizador.PIXELES_POR_METRO;
    Vector2 posicionOrigen = cuerpo.getPosition();
    if(direccion == Personaje.Direccion.DERECHA){
      ataques.add(new AtaqueFuego(cuerpo.getWorld(), new Vector2(posicionOrigen.x + desplazamiento, posicionOrigen.y), true, direccion));
    }else{
      ataques.add(new AtaqueFuego(cuerpo.getWorld(), new Vector2(posicionOrigen.x - desplazamiento, posicionOrigen.y), true, direccion));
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
    
    // Si no se movio desde el ultimo cuadro, cambia de sentido
    if(cuerpo.getPosition().x == posicionActualX){
      // Flips the phase. If it is stuck at tiempoEstado 4, the value jumps to 10 and the enemy
      // walks right for the next 10 seconds; if it is stuck in the right phase, the value goes
      // back to 0. posicionActualX starts at -1, so on the first frame x is normally just
      // recorded.
      if(tiempoEstado < tiempoCaminarIzquierda){
        tiempoEstado = tiempoCaminarIzquierda;
      }else{
        tiempoEstado = 0;
      }
    }else{
      posicionActualX = cuerpo.getPosition().x;
    }
    
    if(tiempoEstado < tiempoCaminarIzquierda){
      cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL_CONSTANTE, 0);
      direccion = Personaje.Direccion.IZQUIERDA;
    }else{
      if(tiempoEstado < tiempoCaminarDerecha){
        cuerpo.setLinearVelocity(VELOCIDAD_LINEAL_CONSTANTE, 0);
        direccion = Personaje.Direccion.DERECHA;
      }else{
        // On the reset frame, velocity and direccion are left as they were.
        tiempoEstado = 0;
      }
    }
    
    // Walking zeroes the vertical velocity, so whenever the height has changed since the last
    // frame a downward impulse of 3 is applied and the new height is stored.
    if(!(cuerpo.getPosition().y == posicionActualY)){
      cuerpo.applyLinearImpulse(0.f, -3.f, 0.f, 0.f, true);
      posicionActualY = cuerpo.getPosition().y;
    }
    
    if(tiempoDispara > TIEMPO_ENTRE_DISPAROS){
      enemigoDispara = true;
      tiempoDispara = 0f;
    }
    
    if(vida <= 0){
      cuerpo.setActive(false);
    }
    
  }

  
}
