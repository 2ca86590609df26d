/*
 * Drives a ground enemy with three lives that walks left then right on a timed cycle, climbs when
 * its x stops changing, and reverses when it touches the hero. Unlike the other patterns here, its
 * update has no camera check, so the cycle runs on every frame. dispara places one fire attack on
 * the side given by direccion and clears enemigoDispara.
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
 * Enemigo que camina de un lado a otro y trepa cuando algo lo detiene
 */
public class CaminadorTrepador extends Enemigo {
  public static float ANCHO_CAMINADOR = (Renderizador.PIXELES_POR_METRO / 32f) * 32f;
  public static float ALTO_CAMINADOR = (Renderizador.PIXELES_POR_METRO / 32f) * 32f;
  protected float VELOCIDAD_LINEAL_CONSTANTE = 2.f;
  public int CAMINADOR_TREPADOR_VIDAS = 3;
  public static final float TIEMPO_ENTRE_DISPAROS = 3.f;
  private float posicionActualX = -1f;
  protected float tiempoCamina = 10.f;
  
  public CaminadorTrepador(World world, Vector2 posicion) {
    super(world, posicion, ANCHO_CAMINADOR, ALTO_CAMINADOR, false, BodyDef.BodyType.DynamicBody);
    vida = CAMINADOR_TREPADOR_VIDAS;
  }

  @Override
  public ArrayList<Ataque> dispara() {
    ArrayList<Ataque> ataques = new ArrayList<Ataque>();
    // ANCHO_CAMINADOR equals PIXELES_POR_METRO here, so the shot starts 1 from the body centre.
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

    tiempoEstado += deltaTiempo;
    tiempoDispara += deltaTiempo;
    
    // It walks left while tiempoEstado is below tiempoCamina and right until twice tiempoCamina,
    // then returns to 0, leaving the velocity unchanged for that frame.
    if(tiempoEstado < tiempoCamina){
      cuerpo.setLinearVelocity(-VELOCIDAD_LINEAL_CONSTANTE, 0);
      direccion = Personaje.Direccion.IZQUIERDA;
    }else{
      if(tiempoEstado < tiempoCamina * 2f){
        cuerpo.setLinearVelocity(VELOCIDAD_LINEAL_CONSTANTE, 0);
        direccion = Personaje.Direccion.DERECHA;
      }else{
        tiempoEstado = 0;
      }
    }
    

    // Below x 1 the phase jumps to the start of the right walk; the velocity already set above
    // still applies until the next frame.
    if(cuerpo.getPosition().x < 1f){
      tiempoEstado = tiempoCamina;
    }

    // Si no avanzo desde el ultimo cuadro, trepa; si no, cae
    if(posicionActualX == cuerpo.getPosition().x && cuerpo.getPosition().x > 1f){
      cuerpo.applyLinearImpulse(0.f, 3.f, 0.f, 0.f, true);
    }else{
      cuerpo.applyLinearImpulse(0.f, -3.f, 0.f, 0.f, true);
    }
    posicionActualX = cuerpo.getPosition().x;
    
    if(golpeaHeroe){
System.out.println("1YA LE PEGO:"+tiempoEstado);
      // Mirrors the time around the phase boundary: 4 becomes 16, so it walks right with 4 seconds
      // left, and 13 becomes 7, so it walks left.
      tiempoEstado = (tiempoCamina * 2f) - tiempoEstado;
      golpeaHeroe = false;
System.out.println("2YA LE PEGO:"+tiempoEstado);
    }
    
    if(vida <= 0){
      cuerpo.setActive(false);
    }
  }

  
}
