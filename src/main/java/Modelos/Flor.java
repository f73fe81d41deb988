package Modelos;

import com.badlogic.gdx.math.Vector2;

/** El objeto Flor que generaremos en el mapa **/


public class Flor {

	
	/**
	 * Side length in world units, three quarters of a Block cell.
	 */
	public static final float SIZE = .75f;// el tamaño de la flor

	public Vector2 posicion;

	public Flor(float x, float y){
			posicion = new Vector2(x, y);
		}

	
}
