/*
 * Runs the main menu: it draws a background and a set of buttons, plays looping music, and turns
 * touches into either a highlight or an action. update only adds frame time to contadorTiempo, and
 * both touch handlers ignore input until that total passes TIEMPO_ANTES_ELEGIR. touchDown tests
 * screen regions and sets one hover flag, which draw reads to pick the highlighted texture.
 * touchUp tests the same regions again and either opens an external link or stores a choice in
 * estadoActual and raises the inherited isDone flag. dispose releases the music, the batch and
 * every texture the constructor created.
 */
package com.welneno.graffitiadventure.screen;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;
import com.welneno.graffitiadventure.util.TiledMapHelper;

public class Menu extends GraffitiAdventureScreen implements InputProcessor {

    /**
     * Touches are ignored until contadorTiempo passes this many seconds; at 60 updates of about
     * 0.0167 s each per second, that is after roughly the 90th update.
     */
    private final static float TIEMPO_ANTES_ELEGIR = 1.5f; // SEGUNDOS
    private float contadorTiempo;
    /**
     * touchUp sets this to 0, 1 or 2 together with isDone; until then it keeps the byte default 0,
     * so isDone has to be checked before this value means anything.
     */
    public byte estadoActual;
    /**
     * At most one flag is true at a time, because each touch handler clears all five before it
     * tests regions and returns after the first hit.
     */
    private boolean hoverBtnNewGame, hoverBtnContinue, hoverBtnCredits, hoverBtnMoreApps, hoverBtnRateUs;
    private TiledMapHelper tiledMapHelper;
    private final Texture texturaFondo, texturaBtnNewGame, texturaBtnContinue, texturaBtnMoreApps, texturaBtnRateUs,
            texturaBtnNewGameHover, texturaBtnContinueHover, texturaBtnMoreAppsHover, texturaBtnRateUsHover,
            texturaBtnFacebook;
    Music musicaMenu;
    private final SpriteBatch spriteBatch;

    public Menu() {

        // The back key is left to the system here, and this object receives touch events directly,
        // with no multiplexer in between.
        Gdx.input.setCatchBackKey(false);
        Gdx.input.setInputProcessor(this);

        tiledMapHelper = new TiledMapHelper();
        tiledMapHelper.prepareCamera(WIDTH, HEIGHT);
        // Centring the camera on half the screen puts the world origin at the bottom-left corner,
        // so draw coordinates are offsets from that corner.
        tiledMapHelper.getCamera().position.set(WIDTH / 2, HEIGHT / 2, 0);

        texturaFondo = new Texture(Gdx.files.internal("img/menu/fondoMenu.png"));
        texturaBtnNewGame = new Texture(Gdx.files.internal("img/menu/btnNewGame.png"));
        texturaBtnContinue = new Texture(Gdx.files.internal("img/menu/btnContinue.png"));
        texturaBtnMoreApps = new Texture(Gdx.files.internal("img/menu/btnMoreApps.png"));
        texturaBtnRateUs = new Texture(Gdx.files.internal("img/menu/btnRateUs.png"));
        texturaBtnNewGameHover = new Texture(Gdx.files.internal("img/menu/btnNewGameHover.png"));
        texturaBtnContinueHover = new Texture(Gdx.files.internal("img/menu/btnContinueHover.png"));
        texturaBtnMoreAppsHover = new Texture(Gdx.files.internal("img/menu/btnMoreAppsHover.png"));
        texturaBtnRateUsHover = new Texture(Gdx.files.internal("img/menu/btnRateUsHover.png"));
        texturaBtnFacebook = new Texture(Gdx.files.internal("img/menu/logoFacebook.png"));

        // MUSICA   
        musicaMenu = Gdx.audio.newMusic(Gdx.files.getFileHandle("musica/musicaMenu.ogg", Files.FileType.Internal));
        // The music starts as soon as the menu is built and loops until dispose stops it.
        musicaMenu.setLooping(true);
        musicaMenu.play();

        spriteBatch = new SpriteBatch();
    }

    @Override
    public boolean isDone() {
        return isDone;
    }

    @Override
    public void update(float delta) {
        // This is the only state that advances per frame, and it only feeds the
        // TIEMPO_ANTES_ELEGIR gate.
        contadorTiempo += delta;
    }

    @Override
    public void draw(float delta) {

        // Limpiar pantalla
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        tiledMapHelper.getCamera().update();
        Vector3 position = tiledMapHelper.getCamera().position;

        spriteBatch.setProjectionMatrix(tiledMapHelper.getCamera().combined);
        spriteBatch.begin();

        // The background is opaque and fills the view, so it is drawn without blending; blending
        // is switched back on so that transparent pixels in the buttons show the background.
        spriteBatch.disableBlending();
        spriteBatch.draw(texturaFondo, position.x - WIDTH / 2, position.y - HEIGHT / 2, WIDTH, HEIGHT);
        spriteBatch.enableBlending();

        if (hoverBtnNewGame) {
            // The left edge is WIDTH/2 - WIDTH/4 = WIDTH/4 and the width is WIDTH/2, so each
            // centred button spans WIDTH/4 to 3·WIDTH/4, the same x range the touch handlers test.
            spriteBatch.draw(texturaBtnNewGameHover, WIDTH / 2f - WIDTH / 4f, HEIGHT * (2f / 3), WIDTH / 2f, HEIGHT / 8f);

        } else {
            spriteBatch.draw(texturaBtnNewGame, WIDTH / 2f - WIDTH / 4f, HEIGHT * (2f / 3), WIDTH / 2f, HEIGHT / 8f);
        }
        if (hoverBtnContinue) {
            spriteBatch.draw(texturaBtnContinueHover, WIDTH / 2f - WIDTH / 4f, HEIGHT * (4f / 9), WIDTH / 2f, HEIGHT / 8f);

        } else {
            spriteBatch.draw(texturaBtnContinue, WIDTH / 2f - WIDTH / 4f, HEIGHT * (4f / 9), WIDTH / 2f, HEIGHT / 8f);
        }
        if (hoverBtnMoreApps) {
            // Bottom strip, HEIGHT/8 tall, over the store band y > 7/8·HEIGHT.
            spriteBatch.draw(texturaBtnMoreAppsHover, WIDTH / 2f - WIDTH / 4f, 0, WIDTH / 2f, HEIGHT / 8f);

        } else {
            spriteBatch.draw(texturaBtnMoreApps, WIDTH / 2f - WIDTH / 4f, 0, WIDTH / 2f, HEIGHT / 8f);
        }
        if (hoverBtnRateUs) {
            // Rate-us fills a WIDTH/8 by HEIGHT/5 block in the bottom-left corner; the Facebook
            // logo mirrors it at the bottom-right from 7·WIDTH/8 and has no hover texture.
            spriteBatch.draw(texturaBtnRateUsHover, 0, 0, WIDTH / 8f, HEIGHT / 5f);
        } else {
            spriteBatch.draw(texturaBtnRateUs, 0, 0, WIDTH / 8f, HEIGHT / 5f);
        }
        spriteBatch.draw(texturaBtnFacebook, WIDTH * (7f / 8), 0, WIDTH / 8f, HEIGHT / 5f);

        spriteBatch.end();
    }

    @Override
    public void dispose() {
        // Parar musicaMenu
        if (musicaMenu.isPlaying()) {
            musicaMenu.stop();
        }
        // Descargar musicaMenu
        musicaMenu.dispose();

        // Liberar memoria Renderer SpriteBatch
        spriteBatch.dispose();

        /**
         * Descarga de texturas
         */
        texturaFondo.dispose();
        texturaBtnContinue.dispose();
        texturaBtnContinueHover.dispose();
        texturaBtnNewGame.dispose();
        texturaBtnNewGameHover.dispose();
        texturaBtnMoreApps.dispose();
        texturaBtnMoreAppsHover.dispose();
        texturaBtnRateUs.dispose();
        texturaBtnRateUsHover.dispose();
        texturaBtnFacebook.dispose();

    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // Only the first pointer counts, so extra fingers neither highlight nor trigger anything;
        // returning false leaves the event unconsumed.
        if (pointer != 0) {
            return false;
        }

        hoverBtnNewGame = false;
        hoverBtnContinue = false;
        hoverBtnCredits = false;
        hoverBtnMoreApps = false;
        hoverBtnRateUs = false;

        // libGDX touch y grows downward from the top, so y > 7/8·HEIGHT is the bottom eighth. For
        // a HEIGHT of 720 the bands are y > 630, 160–250, 320–410, 480–570, and y > 576 for the
        // corner test.
        if (contadorTiempo > TIEMPO_ANTES_ELEGIR) {
            if (y > HEIGHT * (7f / 8)) {
                if (x > WIDTH / 4f && x < WIDTH * (3f / 4)) {
                    hoverBtnMoreApps = true;
                    return false;
                }
            }
            if (y > HEIGHT * (2f / 9) && y < HEIGHT * (25f / 72)) {
                if (x > WIDTH / 4f && x < WIDTH * (3f / 4)) {
                    hoverBtnNewGame = true;
                    return false;
                }
            }
            if (y > HEIGHT * (4f / 9) && y < HEIGHT * (41f / 72)) {
                if (x > WIDTH / 4f && x < WIDTH * (3f / 4)) {
                    hoverBtnContinue = true;
                    return false;
                }
            }
            if (y > HEIGHT * (2f / 3) && y < HEIGHT * (19f / 24)) {
                if (x > WIDTH / 4f && x < WIDTH * (3f / 4)) {
                    hoverBtnCredits = true;
                    return false;
                }
            }
            // This is the last test, so it needs no early return.
            if (y > HEIGHT * (4f / 5) && x < WIDTH / 8f) {
                hoverBtnRateUs = true;
            }
        }
        return false;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        if (pointer != 0) {
            return false;
        }
        hoverBtnNewGame = false;
        hoverBtnContinue = false;
        hoverBtnCredits = false;
        hoverBtnMoreApps = false;
        hoverBtnRateUs = false;

        // The action depends only on where the finger is released. A press outside every region
        // that is released inside one still triggers that region, and a release outside all of
        // them does nothing.
        if (contadorTiempo > TIEMPO_ANTES_ELEGIR) {
            if (y > HEIGHT * (7f / 8)) {
                if (x > WIDTH / 4f && x < WIDTH * (3f / 4)) {
                    Gdx.net.openURI("market://search?q=pub:ExampleStudio");
                    return false;
                }
            }
            if (y > HEIGHT * (2f / 9) && y < HEIGHT * (25f / 72)) {
                if (x > WIDTH / 4f && x < WIDTH * (3f / 4)) {
                    // The three centre bands map to the choices 0, 1 and 2 in top-to-bottom touch
                    // order.
                    estadoActual = 0;
                    isDone = true;
                    return false;
                }
            }
            if (y > HEIGHT * (4f / 9) && y < HEIGHT * (41f / 72)) {
                if (x > WIDTH / 4f && x < WIDTH * (3f / 4)) {
                    estadoActual = 1;
                    isDone = true;
                    return false;
                }
            }
            if (y > HEIGHT * (2f / 3) && y < HEIGHT * (19f / 24)) {
                if (x > WIDTH / 4f && x < WIDTH * (3f / 4)) {
                    estadoActual = 2;
                    isDone = true;
                    return false;
                }
            }
            //Facebook
            if (y > HEIGHT * (4f / 5) && x > WIDTH * (7f / 8)) {
                Gdx.net.openURI("http://www.facebook.com/pages/ExampleStudio/100000000000000");
            } else // Rate us
            if (y > HEIGHT * (4f / 5) && x < WIDTH / 8f) {
                Gdx.net.openURI("market://details?id=com.example.graffitistreet");
            }
        }
        return false;
    }

    @Override
    public boolean keyDown(int keycode) {
        // Key, scroll, move and drag events all go unconsumed, so they have no effect on this
        // menu.
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean mouseMoved(int x, int y) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    @Override
    public boolean touchDragged(int x, int y, int pointer) {
        return false;
    }
}
