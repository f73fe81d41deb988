/*
 * Starts the game: loads settings, creates the sound object, builds one instance of each screen
 * and shows the menu. Screens switch between these shared instances through the public fields, and
 * static fields carry the winner flag and difficulty between screens.
 */
package Principal;

import Modelos.Settings;
import Modelos.Sonidos;

import Pantallas.AyudaScreen;
import Pantallas.ConfiguracionScreen;
import Pantallas.GameOverScreen;
import Pantallas.GameScreen;
import Pantallas.InicioScreen;
import Pantallas.PauseScreen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

public class Principal_2 extends Game {
    public final static String LOG = Principal_2.class.getSimpleName();//Variable que garda o nome da clase onde se atopa.
    public final static int WIDTH = 800;//Ancho da ventá
    public final static int HEIGHT = 600;
    /**
     * Set by GameScreen.acabarJuego when a game ends.
     */
    public static boolean gañadorXogador;
    public static Sonidos sonidos = null;
    public static String dificultad = "normal";

    public GameScreen gamescreen;
    public ConfiguracionScreen configuracionscreen;
    public GameOverScreen gameoverscreen;
    public AyudaScreen ayudascreen;
    public PauseScreen pausescreen;
    public InicioScreen inicioscreen;

    // Recibidor de logs dende outra clases
    public static void imprimirLog(String mensaxe) {
        Gdx.app.log(LOG, mensaxe);
    }

    @Override
    public void create() {
        // Must come before the screens are built, because the InicioScreen constructor reads
        // Settings.soundEnabled.
        Settings.load();
        sonidos = new Sonidos();

        // Invocar as distintas pantallas
        configuracionscreen = new ConfiguracionScreen(this);
        ayudascreen = new AyudaScreen(this);
        gameoverscreen = new GameOverScreen(this);
        gamescreen = new GameScreen(this);
        pausescreen= new PauseScreen(this);
        inicioscreen = new InicioScreen(this);
        // The menu is the first screen shown.
        setScreen(inicioscreen);
        gañadorXogador=false;

    }

    @Override
    public void pause() {
        super.pause();
    }

    @Override
    public void dispose() {
        super.dispose();
        // Settings are written when the application closes.
        Settings.save();
    }


}
