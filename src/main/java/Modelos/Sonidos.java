/*
 * Loads the game's sound effects and looping background music from internal asset files into
 * static fields, then offers static calls to play, pause and release them. Other classes, such as
 * Mario when it dies or collects a coin, play these fields directly, so one Sonidos instance must
 * be built before any of them is used.
 */
package Modelos;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

public class Sonidos {
		 /** Sonidos+Musicas son cargadas desde ficheros internos al instanciar la clase.**/
	     public static Sound impacto;
		 public static Sound disparoMario;
		 public static Music musicafondo;
		 public static Sound muerte;
		 public static Sound monedas;
		 public static Sound salto;
		 
	
      /**
       * Until this constructor runs, every static field is null.
       */
      public Sonidos() {
    	 
    	  impacto = Gdx.audio.newSound(Gdx.files.internal("sonidos/impacto.mp3"));
          disparoMario= Gdx.audio.newSound(Gdx.files.internal("sonidos/disparoMario.wav"));
    	  monedas = Gdx.audio.newSound(Gdx.files.internal("sonidos/moneda.mp3"));
    	  muerte = Gdx.audio.newSound(Gdx.files.internal("sonidos/mario_die.mp3"));
    	  salto = Gdx.audio.newSound(Gdx.files.internal("sonidos/salto.wav"));
    	  
          musicafondo = Gdx.audio.newMusic(Gdx.files.internal("sonidos/musicafondo.mp3"));
          musicafondo.setVolume(0.1f);// volumen al 10%
          musicafondo.setLooping(true);
          
      }
      //musica del juego
      public static void playMusica() {
    	  // Because stopMusica pauses instead of stopping, this call resumes from where the music
    	  // paused.
    	  musicafondo.play();
      }
      //pausa musica del juego
      public static void stopMusica() {
    	  musicafondo.pause();
      }
     
      // Destruir los sonidos
      public static void dispose() {
    	  // The fields keep pointing at the released objects, so a new Sonidos must be built
    	  // before playing again.
    	  impacto.dispose();
    	  disparoMario.dispose();
    	  monedas.dispose();
    	  muerte.dispose();
    	  salto.dispose();
    	  musicafondo.dispose();
      }
}
