/*
 * Shows the main menu image over the full 800x600 GUI camera and, on each new touch, converts the
 * touch to menu coordinates and switches screen or exits according to which button rectangle it
 * hits. Music starts when the screen is constructed if sound is enabled.
 */
package Pantallas;

import Modelos.Settings;
import Modelos.Sonidos;

import Principal.Principal_2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class InicioScreen implements Screen {

    Texture pantallaTexture;
    Texture sonidoOnTexture;
    Texture sonidoOffTexture;
    Rectangle sonidoBounds;
    OrthographicCamera guiCam;
    SpriteBatch batcher;
    Vector3 touchPoint;
    Circle circlePoint;
    Principal_2 game;
    Rectangle rectanguloJugar, rectanguloAyuda, rectanguloConfiguracion, rectanguloSalir;
    private final String pantallaData = "images/PantallaPrincipalMario.png";


    public InicioScreen(Principal_2 game) {
        // Runs once, when Principal_2.create builds this screen, after settings have been loaded.
        if (Settings.soundEnabled) Sonidos.playMusica();
        this.game = game;

        // Zonas de pulsación dos botóns do menú
        // Jugar
        rectanguloJugar = new Rectangle(200, 435, 375, 55);
        // Ayuda
        rectanguloAyuda = new Rectangle(200, 345, 375, 55);
        // Configuracion
        rectanguloConfiguracion = new Rectangle(200, 235, 375, 55);
        // Salir
        rectanguloSalir = new Rectangle(200, 145, 375, 55);
        sonidoBounds = new Rectangle(0, 0, 32, 32);

        //Situar a camara
        guiCam = new OrthographicCamera(Principal_2.WIDTH, Principal_2.HEIGHT);
        // Centring the camera at (400, 300) makes world units match window pixels with the origin
        // at the bottom left.
        guiCam.position.set(Principal_2.WIDTH / 2, Principal_2.HEIGHT / 2, 0);
        guiCam.update();

        //Lote para debuxado de texturas en 2D
        batcher = new SpriteBatch();
        // Set once, since the camera never moves afterwards.
        batcher.setProjectionMatrix(guiCam.combined);

        // Punto/circulo de control de pulsación
        touchPoint = new Vector3();
        // Tiny radius so the touch behaves almost like a point.
        circlePoint = new Circle(0, 0, 0.1f);

        cargarTexturas();


    }

    private void cargarTexturas() {
        // Loaded once here and released in dispose.
        pantallaTexture = new Texture(Gdx.files.internal(pantallaData));
    }

    @Override
    public void render(float tempo) {
        Gdx.gl.glClearColor(0.1f, 0.1f, 0.1f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        update(tempo);

        batcher.begin();
        batcher.draw(pantallaTexture, 0, 0, Principal_2.WIDTH, Principal_2.HEIGHT);
        batcher.end();

    }

    private void update(float inicializarTempo) {
        // justTouched is true only in the first frame of a touch, so holding a finger down does
        // not trigger a button again.
        if (Gdx.input.justTouched()){
            //Invertimos o viewport
            guiCam.unproject(touchPoint.set(Gdx.input.getX(),Gdx.input.getY(),0));

            // Example: a touch at pixel (300, 140) in an 800x600 window unprojects to y = 460,
            // inside the Jugar band from 435 to 490.
            circlePoint.x = (touchPoint.x);
            circlePoint.y = (touchPoint.y);

            // Jugar
            if (Intersector.overlaps(circlePoint, rectanguloJugar)){
                // The four bands (Jugar 435 to 490, Ayuda 345 to 400, Configuración 235 to 290,
                // Salir 145 to 200) do not overlap, so at most one branch fires per touch.
                game.setScreen(game.gamescreen);
            }

            // Ayuda
            if (Intersector.overlaps(circlePoint, rectanguloAyuda)){
                game.setScreen(game.ayudascreen);
            }

            //Configuración
            if (Intersector.overlaps(circlePoint, rectanguloConfiguracion)){
                game.setScreen(game.configuracionscreen);
            }

            //Saír
            if (Intersector.overlaps(circlePoint, rectanguloSalir)){
                Gdx.app.exit();
            }

        }
    }


    @Override
    public void resize(int width, int height) {
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        // Frees the GPU resources created in the constructor.
        pantallaTexture.dispose();
        batcher.dispose();
    }
}
