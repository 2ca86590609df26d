/*
 * Drives a gravity-free enemy that moves straight up and down on a fixed velocity cycle, faces the
 * hero, and fires three stacked fire attacks every few seconds. update sets the velocity and
 * direccion, and raises enemigoDispara once tiempoDispara passes TIEMPO_ENTRE_DISPAROS. dispara
 * reads direccion to choose the side, builds the volley and clears the flag, so the flag marks a
 * volley pending since the last dispara call.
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
 * Enemigo que se mueve de arriba a bajo, y dispara de vez en cuando
 */
public class Brincador extends Enemigo {
  public static float ANCHO_BRINCADOR = (Renderizador.PIXELES_POR_METRO / 32f) * 32f;
  public static float ALTO_BRINCADOR = (Renderizador.PIXELES_POR_METRO / 32f) * 32f;
  public static float VELOCIDAD_LINEAL = 2.f;
  public static final int BRINCADOR_VIDAS = 1;
  public static final float TIEMPO_ENTRE_DISPAROS = 3.f;
  
  public Brincador(World world, Vector2 posicion) {
    super(world, posicion, ANCHO_BRINCADOR, ALTO_BRINCADOR, true, BodyDef.BodyType.DynamicBody);
    vida = BRINCADOR_VIDAS;
    cuerpo.setGravityScale(0f);
  }

  @Override
  public ArrayList<Ataque> dispara() {
    ArrayList<Ataque> ataques = new ArrayList<Ataque>();
    // ANCHO_BRINCADOR equals PIXELES_POR_METRO, so desplazamiento is always 1 and the shots start
    // one unit in front of the body centre.
    float desplazamiento = ANCHO_BRINCADOR / Renderizador.PIXELES_POR_METRO;
    Vector2 posicionOrigen = cuerpo.getPosition();
    if(direccion == Personaje.Direccion.DERECHA){
      ataques.add(new AtaqueFuego(cuerpo.getWorld(), new Vector2(posicionOrigen.x + desplazamiento, posicionOrigen.y), true, direccion));
      // The other two shots sit 0.5 above and 0.5 below the middle one, and all three travel in
      // direccion.
      ataques.add(new AtaqueFuego(cuerpo.getWorld(), new Vector2(posicionOrigen.x + desplazamiento, posicionOrigen.y + 0.5f), true, direccion));
      ataques.add(new AtaqueFuego(cuerpo.getWorld(), new Vector2(posicionOrigen.x + desplazamiento, posicionOrigen.y - 0.5f), true, direccion));
    }else{
      ataques.add(new AtaqueFuego(cuerpo.getWorld(), new Vector2(posicionOrigen.x - desplazamiento, posicionOrigen.y), true, direccion));
      ataques.add(new AtaqueFuego(cuerpo.getWorld(), new Vector2(posicionOrigen.x - desplazamiento, posicionOrigen.y + 0.5f), true, direccion));
      ataques.add(new AtaqueFuego(cuerpo.getWorld(), new Vector2(posicionOrigen.x - desplazamiento, posicionOrigen.y - 0.5f), true, direccion));
    }
    enemigoDispara = false;
    return ataques;
  }
  
  @Override
  public void update(float deltaTiempo, Vector2 hero) {
    super.update(deltaTiempo, hero);
    if(!dentroCamara)
      return;

    // The velocity is set rather than impulsed, so it is exactly +VELOCIDAD_LINEAL for the first
    // second and -VELOCIDAD_LINEAL for the next. On the reset frame no velocity is set, so the
    // downward one carries over.
    if(tiempoEstado < 1f){
      cuerpo.setLinearVelocity(new Vector2(0.f, VELOCIDAD_LINEAL));
    }else if(tiempoEstado < 2f){
      cuerpo.setLinearVelocity(new Vector2(0.f, -VELOCIDAD_LINEAL));
    }else{
      tiempoEstado = 0;
    }
    tiempoEstado += deltaTiempo;
    tiempoDispara += deltaTiempo;
    
    // direccion is reset to DERECHA each frame, so a hero at exactly the same x counts as being to
    // the right.
    direccion = Personaje.Direccion.DERECHA;
    if(cuerpo.getPosition().x > hero.x){
      direccion = Personaje.Direccion.IZQUIERDA;
    }
    
    // The comparison is strict: with TIEMPO_ENTRE_DISPAROS at 3 the flag rises on the first frame
    // past 3 seconds, and the reset to 0 discards any leftover time.
    if(tiempoDispara > TIEMPO_ENTRE_DISPAROS){
      enemigoDispara = true;
      tiempoDispara = 0f;
    }
    
    if(vida <= 0){
      cuerpo.setActive(false);
    }
  }

  
}
