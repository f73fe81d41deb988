/*
 * Builds and holds one level: a fixed map of tiles, coins, flowers, enemies and a boss, where the
 * number of flowers and enemies and a few end tiles depend on the static Principal_2.dificultad
 * read while the world is built. The constructor fills the entity arrays and then calls
 * createDemoWorld to lay out the two tile layers. The getters return the live arrays rather than
 * copies, so callers that add to or remove from them change the world itself. Mario is built in a
 * field initializer with this world. The static tiempo is shared with other classes; the game over
 * screen reads it as the finishing time.
 */
package Modelos;

import Acciones.Disparos;

import Principal.Principal_2;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class World {
	
	/**
	 * Elapsed time, kept static so other classes can share it; GameOverScreen truncates it to int
	 * and submits it as a finishing time. Nothing in this class resets it.
	 */
	public static float tiempo = 0;

    /**
     * World size in map units. The tiles below reach x 63, and one coin sits at y 16.
     */
    public static float ANCHO_MUNDO = 100;
    public static float ALTO_MUNDO = 16; 

    /**
     * Set only by anhadirBowser, so it is still null while Mario's field initializer runs.
     */
    Bowser bowser; 

    /**
     * Main tile layer; createDemoWorld clears and refills it.
     */
    Array<Block> blocks = new Array<Block>();

    /**
     * Second tile layer, often one row above a cell of blocks, as with (i, 3) above (i, 2) in the
     * first floor loop.
     */
    Array<Block> blocks2 = new Array<Block>();
    /**
     * Starts empty; nothing in this class adds to it.
     */
    Array<Disparos> disparos = new Array<>();
    Array<Flor> flores = new Array<Flor>();
    Array<Monedas> moneda = new Array<Monedas>();
    Array<Enemigos> enemigos = new Array<Enemigos>();
    /**
     * Field initializers run in textual order, so the arrays above already exist, though empty,
     * when Mario receives this. No tiles or entities are placed yet at that point.
     */
    Mario mario = new Mario(new Vector2(1, 12), this);


    /**
     * The difficulty is read only while the world is built. A later change to
     * Principal_2.dificultad reaches an existing World only through another createDemoWorld call,
     * and that touches only the 'dificil' end tiles.
     */
    public World() {
    	//anhadir flores
        anhadirFlores();
        // anhadir enemigos
        anhadirEnemigos();
        // anhadir monedas
        anhadirMonedas();
        // annadir Bowser
        anhadirBowser();
        // añadir mapa
        createDemoWorld();
    }

    public Array<Block> getBlocks() { return blocks; }
    
    public Array<Block> getBlocks2() { return blocks2; }

    public Mario getMario() { return mario; }

    public Array<Flor> getFlores() { return flores; }
    
    public Array<Monedas> getMonedas(){ return moneda; }
    
    public Array<Enemigos> getInimigos() { return enemigos; }
    
    public Array<Disparos> getDisparos() { return disparos; }
    
    public Bowser getBowser() { return bowser; }
    
    // anhadir los enemigos en el mapa
    private void anhadirEnemigos(){
        // Base set of four enemies, added at every difficulty.
        enemigos.add(new Enemigos(new Vector2(15, 8), this));
        enemigos.add(new Enemigos(new Vector2(30, 2), this));
        enemigos.add(new Enemigos(new Vector2(28, 8), this));
        enemigos.add(new Enemigos(new Vector2(55, 5), this));

        // enemigos nivel
        if(Principal_2.dificultad == "normal" || Principal_2.dificultad == "dificil") {
        	enemigos.add(new Enemigos(new Vector2(5, 8), this));
        	enemigos.add(new Enemigos(new Vector2(49, 5), this));
        	enemigos.add(new Enemigos(new Vector2(28, 12), this));
        	if(Principal_2.dificultad == "dificil") {
        		enemigos.add(new Enemigos(new Vector2(34, 6), this));
        		enemigos.add(new Enemigos(new Vector2(26, 2), this));
        		enemigos.add(new Enemigos(new Vector2(28, 8), this));
        		enemigos.add(new Enemigos(new Vector2(55, 5), this));
        		enemigos.add(new Enemigos(new Vector2(49, 9), this));
        	}
        }
    }
    
    // annadir el jefe final en el mapa
    private void anhadirBowser() {
    	bowser = new Bowser(new Vector2(55, 9), this);
    }
    
    // anhadir las flores en el mapa
    private void anhadirFlores() {
    	// Three flowers always; the branches add three and then four more, for 3, 6 or 10.
    	flores.add(new Flor(5, 12));
    	flores.add(new Flor(10, 12));
    	flores.add(new Flor(30, 13));
    	// flores nivel
    	if(Principal_2.dificultad == "normal" || Principal_2.dificultad == "dificil") {
    		flores.add(new Flor(27, 12));
    		flores.add(new Flor(19, 8));
    		flores.add(new Flor(35, 6));
    		if(Principal_2.dificultad == "dificil") {
    			
    			flores.add(new Flor(14, 2));
    			flores.add(new Flor(20, 2));
    			flores.add(new Flor(27, 2));
    			flores.add(new Flor(57, 9));
    		}
    	}
    }
    
    // anhadir todas las monedas en el mapa
    private void anhadirMonedas() {
        // All 39 coins are placed regardless of difficulty, mostly in rows at y 12, 8, 4 and 2,
        // with three more at x 33 to 35 near the top.
        moneda.add(new Monedas(3, 12));
        moneda.add(new Monedas(4, 12));
        moneda.add(new Monedas(6, 12));
        moneda.add(new Monedas(7, 12));
        moneda.add(new Monedas(8, 12));
        moneda.add(new Monedas(9, 12));
        moneda.add(new Monedas(11, 12));
        moneda.add(new Monedas(12, 12));
        moneda.add(new Monedas(6, 8));
        moneda.add(new Monedas(7, 8));
        moneda.add(new Monedas(8, 8));
        moneda.add(new Monedas(9, 8));
        moneda.add(new Monedas(11, 8));
        moneda.add(new Monedas(12, 8));
        moneda.add(new Monedas(15, 8));
        moneda.add(new Monedas(16, 8));
        moneda.add(new Monedas(17, 8));
        moneda.add(new Monedas(2, 4));
        moneda.add(new Monedas(3, 4));
        moneda.add(new Monedas(4, 4));
        moneda.add(new Monedas(6, 4));
        moneda.add(new Monedas(7, 4));
        moneda.add(new Monedas(8, 4));
        moneda.add(new Monedas(9, 4));
        moneda.add(new Monedas(13,2));
        moneda.add(new Monedas(15,2));
        moneda.add(new Monedas(19,2));
        moneda.add(new Monedas(21,2));
        moneda.add(new Monedas(23,2));
        moneda.add(new Monedas(26,2));
        moneda.add(new Monedas(28,2));
        moneda.add(new Monedas(30,2));
        moneda.add(new Monedas(31,2));
        moneda.add(new Monedas(24,8));
        moneda.add(new Monedas(25,8));
        moneda.add(new Monedas(26,8));
        moneda.add(new Monedas(33,15));
        moneda.add(new Monedas(34,16));
        moneda.add(new Monedas(35,15));
    }
    
    // crear el mapa del mundo
    public void createDemoWorld() {
        // Clearing first lets a second call rebuild the map without stacking tiles; entities added
        // by the constructor are left as they are.
        blocks.clear();
        blocks2.clear();

        // Ground strip for x 0 to 9, with rows 0 to 2 in blocks and y 3 in blocks2: 30 and 10
        // tiles.
        for (int i = 0; i < 10; i++) {
            blocks.add(new Block(new Vector2(i, 2)));
            blocks.add(new Block(new Vector2(i, 1)));
            blocks.add(new Block(new Vector2(i, 0)));
            blocks2.add(new Block(new Vector2(i, 3)));
        }
        
        // primer bloque
        
        for (int i = 0; i < 11; i++) {
        	// Two-column wall at x 0 and 1 up to y 10, capped at y 11 in blocks2 by the next two
        	// lines.
        	blocks.add(new Block(new Vector2(0, i)));
        	blocks.add(new Block(new Vector2(1, i)));
        }
        
        blocks2.add(new Block(new Vector2(0, 11)));
        blocks2.add(new Block(new Vector2(1, 11)));
        
        // Ledge at y 10 from x 2 to 16, capped one row up, right under Mario's start at (1, 12).
        for (int i = 2; i < 17; i++) {
            blocks.add(new Block(new Vector2(i, 10)));
            blocks2.add(new Block(new Vector2(i, 11)));
        }

        
        // segundo bloque 10 horizontal
        
        for (int i = 4; i < 20; i++) {
            // Second platform from x 4 to 19 at y 6, capped at y 7.
            blocks.add(new Block(new Vector2(i, 6)));
            blocks2.add(new Block(new Vector2(i, 7)));
        }
        
        // 10 vertical
        
        for (int i = 6; i < 14; i++) {
            // Column at x 20 from y 6 to 13, capped by the tile at (20, 14).
            blocks.add(new Block(new Vector2(20, i)));
        }
        
        // bloque encima
        
        blocks2.add(new Block(new Vector2(20, 14)));
        
        
        // vacio 1
        
        for (int i = 13; i < 16; i++) {
            // A y 0 floor piece with a blocks2 tile at y 1, in three stretches: x 13 to 15, 19 to
            // 22 and 26 to 36.
            blocks2.add(new Block(new Vector2(i, 1)));
            blocks.add(new Block(new Vector2(i, 0)));
        }
        
        // hueco piedras
        
        for (int i = 19; i < 23; i++) {
            blocks2.add(new Block(new Vector2(i, 1)));
            blocks.add(new Block(new Vector2(i, 0)));
        }
        
        // hueco bruto
        
        for (int i = 26; i < 37; i++) {
            blocks2.add(new Block(new Vector2(i, 1)));
            blocks.add(new Block(new Vector2(i, 0)));
        }
        
        //pared vertical derecha
        
        for (int i = 0; i < 12; i++) {
        	// Wall at x 37 from y 0 to 11, capped at (37, 12) further down.
        	blocks.add(new Block(new Vector2(37, i)));
        }
        
        // escaleria
        
        for (int i = 34; i < 37; i++) {
            // For x 34 to 36, rows 2 to 5 alternate between the two layers; x 33 gets only rows 2
            // and 3.
            blocks.add(new Block(new Vector2(i, 2)));
            blocks2.add(new Block(new Vector2(i, 3)));
            blocks.add(new Block(new Vector2(i, 4)));
            blocks2.add(new Block(new Vector2(i, 5)));
        }
        
        // triangulo
        
        blocks2.add(new Block(new Vector2(37, 12)));
        

        // vacio
        
        blocks2.add(new Block(new Vector2(33, 3)));
        blocks.add(new Block(new Vector2(33, 2)));
        
        
        // cajones
        
        for (int i = 24; i < 32; i++) {
            blocks2.add(new Block(new Vector2(i, 7)));
            // Row from x 24 to 31 at y 6, capped at y 7.
            blocks.add(new Block(new Vector2(i, 6)));
        }
        
        // flote final
        
        blocks2.add(new Block(new Vector2(30, 8)));
        
        // bloque flote
        
        blocks2.add(new Block(new Vector2(21, 9)));
        
        // flote horizontal
        
        blocks2.add(new Block(new Vector2(25, 11)));
        blocks2.add(new Block(new Vector2(26, 11)));
        blocks2.add(new Block(new Vector2(27, 11)));
        blocks2.add(new Block(new Vector2(28, 11)));
        blocks2.add(new Block(new Vector2(29, 11)));
        blocks2.add(new Block(new Vector2(30, 11)));
        blocks2.add(new Block(new Vector2(31, 11)));
        blocks2.add(new Block(new Vector2(32, 11)));

        // flote con herba
        
        blocks2.add(new Block(new Vector2(29, 12)));
        blocks2.add(new Block(new Vector2(30, 12)));
        blocks2.add(new Block(new Vector2(31, 12)));
        blocks2.add(new Block(new Vector2(32, 12)));

        
        // ruta inferior
        for (int i = 41; i < 62; i++) {
            // Lower route from x 41 to 61 on rows 3 and 4. For x 44 to 58, 15 columns, it also has
            // a level at y 7 with its cap at y 8.
            blocks.add(new Block(new Vector2(i, 3)));
            blocks.add(new Block(new Vector2(i, 4)));
            if(i >= 44 && i <= 58) {
            	blocks.add(new Block(new Vector2(i, 7)));
                blocks2.add(new Block(new Vector2(i, 8)));
            }
        }
        
        //blocks al terminar en dificil
        
        if(Principal_2.dificultad == "dificil") {
        	// Only on 'dificil': extra tiles above the lower route at x 44 and at x 58 to 59.
        	blocks2.add(new Block(new Vector2(44, 10)));
        	blocks.add(new Block(new Vector2(58, 9)));
        	blocks2.add(new Block(new Vector2(58, 10)));
        	blocks2.add(new Block(new Vector2(59, 9)));
        }
        
        // Placed at every difficulty; on 'dificil' the tile at (44, 10) sits right above it.
        blocks2.add(new Block(new Vector2(44, 9)));
        
        // volver al mapa principal
        blocks.add(new Block(new Vector2(41, 4)));
        blocks.add(new Block(new Vector2(41, 5)));
        blocks2.add(new Block(new Vector2(41, 6)));
        

        // final del mapa
        blocks2.add(new Block(new Vector2(59, 8)));
        // Right end of the y 7 level at x 59, capped at (59, 8).
        blocks.add(new Block(new Vector2(59, 7)));
        
        // Columns at x 62 and 63 close the right side: x 63 rises to y 7 and x 62 to y 5.
        blocks.add(new Block(new Vector2(63, 4)));
        blocks.add(new Block(new Vector2(63, 3)));

        blocks.add(new Block(new Vector2(63, 5)));
        blocks.add(new Block(new Vector2(63, 6)));
        blocks2.add(new Block(new Vector2(63, 7)));
        
        
        blocks.add(new Block(new Vector2(62, 4)));
        blocks.add(new Block(new Vector2(62, 3)));
        blocks2.add(new Block(new Vector2(62, 5)));	
    }
}
