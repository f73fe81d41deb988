package Modelos;

import com.badlogic.gdx.math.Vector2;

/** El objeto Monedas es lo que recogera Mario por el mapa **/


public class Monedas {

    public static final float SIZE = .75f;// el tamaño de la moneda

	public Vector2 posicion;

	public Monedas(float x, float y){
			posicion = new Vector2(x, y);
	}

	
	
}
