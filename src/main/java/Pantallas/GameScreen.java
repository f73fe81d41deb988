/*
 * Runs the playing screen. Each frame it clears the screen, advances the world through a
 * WorldController, draws it with a WorldRenderer, then checks the static finjuego and pausa flags
 * before moving the touch buttons to follow the camera. Keyboard keys and touches both become
 * press and release calls on the same controller. show builds a fresh World unless pantallaPausa
 * is set, in which case it reuses the world kept by hide, so a pause round trip keeps the game
 * state.
 */
package Pantallas;

import Controlador.WorldController;

import Modelos.World;

import Principal.Principal_2;

import Vistas.WorldRenderer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class GameScreen implements Screen, InputProcessor {
    /**
     * Set by acabarJuego and read by comprobarFinJuego on every render; once true, the next frame
     * switches to the game-over screen.
     */
    public static boolean finjuego; //Finxuego
    /**
     * When true, show reuses worldPausa instead of creating a new World, then clears the flag so
     * only the next show resumes.
     */
    public static boolean pantallaPausa = false;
    /**
     * When true, the next render resets controls, clears this flag and switches to the pause
     * screen.
     */
    public static boolean pausa = false;
    private WorldController controller;
    private int height;
    private WorldRenderer renderer;

    private int width;
    private World world;
    /**
     * Filled by hide with the current world so that show can resume it after a pause.
     */
    private World worldPausa;


    /**
     * Touch hit area, radius 0.5 world units, placed where each touch lands and tested against the
     * button rectangles.
     */
    private Circle pulsa = new Circle();
    //Controis en móbil
    private Rectangle dereita = new Rectangle(4.9f, 0, 1.5f, 1.5f);
    /**
     * Starting positions only; actualizarPosicionControles rebuilds all five rectangles every
     * frame relative to the camera.
     */
    private Rectangle esquerda = new Rectangle(3, 0, 1.5f, 1.5f);
    private Rectangle saltar = new Rectangle(14, 0, 1.5f, 1.5f);
    private Rectangle disparar = new Rectangle(16, 0, 1.5f, 1.5f);
    private Rectangle pausar = new Rectangle(9.9f, 0, 1.5f, 1.5f);


    Principal_2 game;


    public GameScreen(Principal_2 game) {
        this.game = game;
        // Cleared so a newly built screen does not switch straight to game over.
        finjuego = false;
    }

    /* Zona de declaración de metodos*/
    /*Finaliza o xogo; gañadorxogador indica se gañou o xogador*/

    public static void acabarJuego(boolean gañadorxogador) {
       // Only raises the flag; the screen change happens on the next GameScreen render.
       finjuego=true;
        Principal_2.gañadorXogador= gañadorxogador;
    }

    public void inicializarJuego() {
        finjuego= false;
        World.tiempo = 0f;//Tempo inicial
    }

    private void comprobarFinJuego(){if(finjuego){
        // Controls are reset before switching screens, as show also does on entry.
        WorldController.InicializarControles();
        game.setScreen(game.gameoverscreen);
    }
    }
    private void comprobarPausa(){if(pausa){
        WorldController.InicializarControles();
        // Cleared before leaving, otherwise returning from the pause screen would bounce straight
        // back to it.
        pausa=false;
        controller.pausaReleased();
        game.setScreen(game.pausescreen);
    }
    }

    //Recoloca os controis táctiles segundo a posición da cámara

    public void actualizarPosicionControles(){
        // Example: with the camera at x = 10, left sits at x 3, right at 5, pause at 10, jump at
        // 14 and fire at 16, close to the starting values above.
        dereita = new Rectangle(renderer.cam.position.x - 5, 0, 1.5f, 1.5f);
        esquerda = new Rectangle(renderer.cam.position.x - 7, 0, 1.5f, 1.5f);
        saltar = new Rectangle(renderer.cam.position.x + 4, 0, 1.5f, 1.5f);
        disparar = new Rectangle(renderer.cam.position.x + 6, 0, 1.5f, 1.5f);
        pausar = new Rectangle(renderer.cam.position.x, 0, 1.5f, 1.5f);
    }

    @Override
    public void render(float tempo) {

        Gdx.gl.glClearColor(0.1f, 0.1f, 0.1f, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Update and draw come before the end and pause checks, so a switch takes effect after
        // this frame is drawn.
        controller.update(tempo);
        renderer.render();
        comprobarFinJuego();
        comprobarPausa();
        // Runs last, so touches in the next frame use the camera position from this one.
        actualizarPosicionControles();

    }

    @Override
    public void resize(int width, int height) { //pasasse ao renderer e coa info actualiza o tamaño da cama
        renderer.setSize(width, height);
        this.width = width;
        this.height = height;

    }

    @Override
    public void show() {
        WorldController.InicializarControles();
        // A fresh World means a new game; the saved one is used only when coming back from pause.
        if(!pantallaPausa) {
            world = new  World();
        }else{
            world = worldPausa;
            pantallaPausa = false;
        }

        renderer = new WorldRenderer(world, true);
        controller = new WorldController(world);
        // This screen receives input only while shown; hide and dispose remove it.
        Gdx.input.setInputProcessor(this);
    }

    @Override
    public void hide() {

        Gdx.input.setInputProcessor(null);
        // Kept on every hide, but show reuses it only when pantallaPausa is set.
        worldPausa = world;
    }

    @Override
    public void pause() {
        Gdx.app.log("GameScreen pause","ieaaaaaa");
    }

    @Override
    public void resume() {
        Gdx.app.log("GameScreen resume","ieaaaaaa");

    }

    @Override
    public void dispose() {

        Gdx.input.setInputProcessor(null);
        Gdx.app.log("GameScreen dispose","ieaaaaaa");

    }

    /*Metodos da interface intputprocessor*/

    @Override
    public boolean keyDown(int keycode) {
        // The checks are independent and the event is always consumed.
        if (keycode == Input.Keys.LEFT) controller.leftPressed();

        if (keycode == Input.Keys.RIGHT) controller.rightPressed();

        if (keycode == Input.Keys.Z) controller.jumpPressed();

        if (keycode == Input.Keys.X) controller.firePressed();

        if (keycode == Input.Keys.C) controller.pausaPressed();
        return true;
    }

    @Override
    public boolean keyUp(int keycode) {

        if (keycode == Input.Keys.LEFT) controller.leftReleased();

        if (keycode == Input.Keys.RIGHT) controller.rightReleased();

        if (keycode == Input.Keys.Z) controller.jumpReleased();

        if (keycode == Input.Keys.X) controller.fireReleased();

        if (keycode == Input.Keys.C) controller.pausaReleased();
        return true;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int x, int y, int pointer, int button) {
        // Unproject turns screen pixels, y counted down, into world coordinates matching the
        // button rectangles.
        Vector3 coord = new Vector3(x, y, 0);//Unproject nos da as coordenada no mundo
        renderer.getOrtho().unproject(coord);

        // One touch may overlap several buttons; each one hit gets its press call.
        pulsa.set(coord.x, coord.y, 0.5f);//creamos o punto onde chocamos
        //Comprobamos se corta o retangulo co circulo da esquerda/dereita
        if (Intersector.overlaps(pulsa, esquerda)) {
            controller.leftPressed();
        }

        if (Intersector.overlaps(pulsa, dereita)) {
            controller.rightPressed();
        }

        if (Intersector.overlaps(pulsa, disparar)) {
            controller.firePressed();
        }
        if (Intersector.overlaps(pulsa, saltar)) {
            controller.jumpPressed();
        }
        if (Intersector.overlaps(pulsa, pausar)) {
            controller.pausaPressed();
        }

        return true;
    }

    @Override
    public boolean touchUp(int x, int y, int pointer, int button) {
        // Any lifted touch, whatever the pointer, releases all five controls at once.
        controller.leftReleased();
        controller.rightReleased();
        controller.fireReleased();
        controller.jumpReleased();
        controller.pausaReleased();
        return true;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
}
