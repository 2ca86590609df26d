/*
 * Drives a stationary, gravity-free enemy with three lives that turns toward the hero and fires a
 * row of three fire attacks every three seconds. update sets direccion from the hero's x, counts
 * tiempoDispara to raise enemigoDispara, and zeroes the velocity at the end of each in-camera
 * frame. dispara consumes the flag and lines the shots up on the facing side.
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
 * Enemigo fijo que mira hacia el heroe y dispara tres ataques de vez en cuando
 */
public class TripleLanzador extends Enemigo {
  public static float ANCHO_TRIPLE_LANZADOR = (Renderizador.PIXELES_POR_METRO / 32f) * 32f;
  /**
   * The width is one PIXELES_POR_METRO and the height is 50/32 of it.
   */
  public static float ALTO_TRIPLE_LANZADOR = (Renderizador.PIXELES_POR_METRO / 32f) * 50f;
  public static float VELOCIDAD_LINEAL_CONSTANTE = 1.5f;
  public static final int TRIPLE_LANZADOR_VIDAS = 3;
  public static final float TIEMPO_ENTRE_DISPAROS = 3.f;
  
  public TripleLanzador(World world, Vector2 posicion) {
    super(world, posicion, ANCHO_TRIPLE_LANZADOR, ALTO_TRIPLE_LANZADOR, true, BodyDef.BodyType.DynamicBody);
    vida = TRIPLE_LANZADOR_VIDAS;
    TIEMPO_GOLPE = 1f;
    cuerpo.setGravityScale(0f);
  }

  @Override
  public ArrayList<Ataque> dispara() {
    ArrayList<Ataque> ataques = new ArrayList<Ataque>();
    // This is half the body width: ANCHO_TRIPLE_LANZADOR equals PIXELES_POR_METRO, so
    // desplazamiento is 0.5 and the shots start 0.5, 1.0 and 1.5 from the centre along one
    // horizontal line.
    float desplazamiento = ANCHO_TRIPLE_LANZADOR / (Renderizador.PIXELES_POR_METRO*2f);
    Vector2 posicionOrigen = cuerpo.getPosition();
    if(direccion == Personaje.Direccion.DERECHA){
      ataques.add(new AtaqueFuego(cuerpo.getWorld(), new Vector2(posicionOrigen.x + desplazamiento, posicionOrigen.y), true, direccion));
      ataques.add(new AtaqueFuego(cuerpo.getWorld(), new Vector2(posicionOrigen.x + (desplazamiento*2f), posicionOrigen.y), true, direccion));
      ataques.add(new AtaqueFuego(cuerpo.getWorld(), new Vector2(posicionOrigen.x + (desplazamiento*3f), posicionOrigen.y), true, direccion));
    }else{
      ataques.add(new AtaqueFuego(cuerpo.getWorld(), new Vector2(posicionOrigen.x - desplazamiento, posicionOrigen.y), true, direccion));
      ataques.add(new AtaqueFuego(cuerpo.getWorld(), new Vector2(posicionOrigen.x - (desplazamiento*2f), posicionOrigen.y), true, direccion));
      ataques.add(new AtaqueFuego(cuerpo.getWorld(), new Vector2(posicionOrigen.x - (desplazamiento*3f), posicionOrigen.y), true, direccion));
    }
    enemigoDispara = false;
    return ataques;
  }
  
  @Override
  public void update(float deltaTiempo, Vector2 hero) {
    super.update(deltaTiempo, hero);
    if(!dentroCamara)
      return;

    Vector2 posicionOrigen = cuerpo.getPosition();
    // A hero at exactly the same x counts as being to the right.
    if(hero.x < posicionOrigen.x){
      direccion = Personaje.Direccion.IZQUIERDA;
    }else{
      direccion = Personaje.Direccion.DERECHA;
    }
    
    tiempoDispara += deltaTiempo;
    
    // With TIEMPO_ENTRE_DISPAROS at 3, a volley is flagged on the first in-camera frame after more
    // than 3 seconds have accumulated.
    if(tiempoDispara > TIEMPO_ENTRE_DISPAROS){
      enemigoDispara = true;
      tiempoDispara = 0f;
    }
    
    // Deactivation does not stop the velocity reset below from running.
    if(vida <= 0){
      cuerpo.setActive(false);
    }
        
    // The velocity is cleared last, so any velocity the body picked up is discarded on every
    // in-camera frame; the early return skips this when the body is off camera.
    cuerpo.setLinearVelocity(0f, 0f);
  }

  
}
