package Modelos;

import com.badlogic.gdx.Gdx;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings {
	/** Clase que guarda información del jugador: si los sonidos estan activados y los mejores tiempos **/
	/** sonidos, inicializado a true porque queremos sonidos por defecto
	 *  y se usa fichero seteado para obtener los tiempos y poder guardarlos en memoria */
	
	public static boolean soundEnabled = true;
	/**
	 * The name is resolved in external storage by both load and save.
	 */
	public final static String file = ".tiemposMario";
	/**
	 * These are times: lower is better, and 1000 fills any slot not yet set.
	 */
	public final static int[] highscores = new int[] { 1000,1000, 1000 };
	/**
	 * Only used for the log line in load.
	 */
	static String localDir = Gdx.files.getLocalStoragePath();
	boolean isLocalDirAvailable = Gdx.files.isLocalStorageAvailable();
	/** activa o desactiva los sonidos **/
	public static void setSoundEnabled(boolean valor) {
	  Settings.soundEnabled = valor;
	}
	  /**
	   * Carga del archivo almacenado los ultimos tiempos guardados
	   * y además nos va a traer si los sonidos estan activados o desactivados.
	   * se cargarán los 3 mejores tiempos, si no hubiese ninguno se quedan por defecto en 1000
	   */
	  public static void load() {
			Gdx.app.log("Settings load", "se han cargado las puntuaciones");
			Gdx.app.log("Settings load", "localdir "+localDir);
		    BufferedReader in = null;
		    try {
		      in = new BufferedReader(new InputStreamReader(Gdx.files.external(Settings.file).read()));
		      Settings.soundEnabled = Boolean.parseBoolean(in.readLine());
		      for (int i = 0; i < 3; i++) {
		        Settings.highscores[i] = Integer.parseInt(in.readLine());
		        Gdx.app.log("Settings load", "Puntuaciones ="+Settings.highscores[i]);
		      }
		    } catch (Throwable e) {
		      // :( It's ok we have defaults
		    } finally {
		      try {
		        if (in != null)
		          in.close();
		      } catch (IOException e) {
		      }
		    }
		  }

		  // guardara las configuraciones y tiempos establecidos. 
		  public static void save() {
				Gdx.app.log("Settings save", "se han guardado las puntuaciones");
		    BufferedWriter out = null;
		    try {
		      // Passing false overwrites the file. Any write error is swallowed, so a failed save
		      // gives no sign.
		      out = new BufferedWriter(new OutputStreamWriter(Gdx.files.external(Settings.file).write(false)));
		      out.write(Boolean.toString(Settings.soundEnabled));
		      out.newLine();
		      for (int i = 0; i < 3; i++) {
		        //le pasa al fichero por lineas
		    	  out.write(Integer.toString(Settings.highscores[i]));
		        out.newLine();
		      }
		    } catch (Throwable e) {
		    } finally {
		      try {
		        if (out != null)
		          out.close();
		      } catch (IOException e) {
		      }
		    }
		  }

		  /**
		   * compara nuestro tiempo con los ya almacenados; si es menor que alguno lo introduce
		   * desplazando los siguientes.
		   * 
		   * @param time es el tiempo que queremos guardar
		   * @return la posicion dentro del top, o -1 si no superó a ningún tiempo del ranking
		   */
		public static int addTime(int time) {
			Gdx.app.log("Settings addTime", "se ha añadido nuestro tiempo");
			for (int i = 0; i < 3; i++) {
		      // Strict comparison, so a tie does not enter the ranking. With {50, 80, 1000} and
		      // time 70, the array becomes {50, 70, 80} and 2 is returned. The last time is
		      // dropped.
		      if (highscores[i] > time) {
		        for (int j = 2; j > i; j--)
		          highscores[j] = highscores[j - 1];
		        highscores[i] = time;
		        return i + 1;
		      }
		    }
		    return -1;
		  }
		
}
