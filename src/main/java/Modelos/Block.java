package Modelos;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

/** El objeto Block es el bloque con textura que generaremos en el mapa **/

public class Block {
	//var para saber el tamaño de cada celda
	 public static final float SIZE = 1f;

	private Vector2 position = new Vector2(); //posicion
	private Rectangle rectangulo = new Rectangle(); //tamaño
	
	/**
	 * The caller's vector is stored as is, so changing it afterwards moves the block. The hit box
	 * is always 1 by 1, the same as SIZE.
	 */
	public Block(Vector2 pos) { 
		this.setPosition(pos);
		this.getRectangulo().width = SIZE;
		this.getRectangulo().height = SIZE;
		
	}

	/**
	 * @return the rectangulo
	 */
	public Rectangle getRectangulo() {
		return rectangulo;
	}

	/**
	 * @param rectangulo the rectangulo to set
	 */
	void setRectangulo(Rectangle rectangulo) {
		this.rectangulo = rectangulo;
	}

	/**
	 * @return the position
	 */
	public Vector2 getPosition() {
		return position;
	}

	/**
	 * @param position the position to set
	 */
	void setPosition(Vector2 position) {
		this.position = position;
	}
}
