/*
 * Draws one frame of the game world with libGDX: the sky, two kinds of ground block, Mario,
 * fireballs, coins, flowers, enemies, Bowser, and a heads-up display of counters and on-screen
 * buttons, all in world units through an orthographic camera. The constructor loads each texture
 * and cuts the sprite sheets into looping animations. render() then advances one shared stateTime,
 * picks the current frame of each animation, draws everything inside a single SpriteBatch
 * begin/end pair, and last moves the camera after Mario within fixed horizontal limits. HUD items
 * are placed relative to the camera position, so they stay put on screen while the level scrolls.
 */
package Vistas;

import Acciones.Disparos;

import Modelos.Block;
import Modelos.Bowser;
import Modelos.Enemigos;
import Modelos.Flor;
import Modelos.Mario;
import Modelos.Monedas;
import Modelos.World;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

public class WorldRenderer {

    ShapeRenderer debugRenderer = new ShapeRenderer();
    /**
     * The view size is in world units, not pixels. Centred at half these values, the camera first
     * shows x 0..20 and y 0..16, so a HUD offset of -8 on y lands on the bottom edge.
     */
    public static final float CAMERA_WIDTH = 20.0f;
    public static final float CAMERA_HEIGHT = 16.0f;
    private World world;
    public OrthographicCamera cam;
    private SpriteBatch spriteBatch;
    private boolean debug = false;
    private int width;
    private int height;
    private BitmapFont font;
    /*texturas de marioGame*/
    Texture textureMario;
    Texture bowserTexture;
    private Texture blockTexture;
    private Texture blockTexture2;
    Texture texturaGoomba;
    Texture texturaFlor;
    Texture textureMoneda;
    private Texture fondo;
    /**
     * Seconds of accumulated frame time shared by every animation, so all sprites of one kind show
     * the same frame at once. Each animacion* builder resets it to 0.
     */
    float stateTime;
    Texture textureDisparo;
    /*animaciones*/
    Animation<TextureRegion> animacionMario;
    Animation<TextureRegion> animacionBowser;
    Animation<TextureRegion> animacionGoomba;
    Animation<TextureRegion> animacionFlor;
    Animation<TextureRegion> animacionMoneda;
    Animation<TextureRegion> animacionDisparo;
    /*frames*/
    TextureRegion frameMario;
    TextureRegion frameBowser;
    /**
     * Hold the frames cut from each sheet. The CurrentFrame* fields below hold the frame picked
     * for the current render call.
     */
    TextureRegion[] frameGoombas;
    TextureRegion[] frameFlor;
    TextureRegion[] frameMoneda;
    TextureRegion[] frameDisparo;
    TextureRegion CurrentFrameGoomba;
    TextureRegion CurrentFrameFlor;
    TextureRegion CurrentFrameMoneda;
    TextureRegion CurrentFrameDisparo;
    private Texture vidaTexture;
    Texture marioRight;
    Texture marioLeft;
    private Texture izquierda;
    private Texture derecha;
    private Texture salto;
    private Texture disparo;
    private Texture pausa;

    public void setSize(int w, int h){
        this.width = w;
        this.height = h;
    }


    /**
     * The camera is centred and updated before its combined matrix is given to the batch;
     * otherwise the first projection would not match the camera position.
     */
    public WorldRenderer(World world, boolean debug){
        this.world = world;
        this.cam = new OrthographicCamera(CAMERA_WIDTH,CAMERA_HEIGHT);
        this.cam.position.set(CAMERA_WIDTH/2f,CAMERA_HEIGHT/2,0);
        this.cam.update();
        this.debug = debug;
        spriteBatch = new SpriteBatch();

        this.spriteBatch.setProjectionMatrix(cam.combined);
        loadTextures();
        font = new BitmapFont();
        // Scales the font's pixel-sized glyphs down to fit a view only 16 units high.
        font.getData().setScale(.05f);
        // At this scale whole-unit glyph positions would round thin digits such as 1 away.
        font.setUseIntegerPositions(false);
        font.setColor(1.0f, 0f, 0f, 1f);
    }

    public OrthographicCamera getOrtho(){
        return cam;
    }

    /**
     * Each texture is loaded before its animacion* builder runs, because the builders read the
     * texture's width and height to cut it.
     */
    private void loadTextures(){
        fondo = new Texture(Gdx.files.internal("images/cielo.png"));
        blockTexture = new Texture(Gdx.files.internal("images/tierra.png"));
        blockTexture2 = new Texture(Gdx.files.internal("images/hierba.png"));
        vidaTexture = new Texture(Gdx.files.internal("images/vida.png"));
        izquierda = new Texture(Gdx.files.internal("images/left.png"));
        derecha = new Texture(Gdx.files.internal("images/right.png"));
        salto = new Texture(Gdx.files.internal("images/up.png"));
        disparo = new Texture(Gdx.files.internal("images/btn_disparo.png"));
        pausa = new Texture(Gdx.files.internal("images/pause.png"));
        marioRight = new Texture(Gdx.files.internal("images/marioRight.png"));
        marioLeft = new Texture(Gdx.files.internal("images/marioLeft.png"));

        textureMario = new Texture(Gdx.files.internal("images/mario.png"));
        animacionMario();

        bowserTexture = new Texture(Gdx.files.internal("images/bowser.png"));
        animacionBowser();

        texturaGoomba = new Texture(Gdx.files.internal("images/goomba.png"));
        animacionGoomba();

        texturaFlor  = new Texture(Gdx.files.internal("images/flor.png"));
        animacionFlor();

        textureMoneda  = new Texture(Gdx.files.internal("images/moneda.png"));
        animacionMoneda();

        textureDisparo = new Texture(Gdx.files.internal("images/disparoFuego.png"));
        animacionDisparo();
    }

    /**
     * The camera is moved only after drawing, and its matrix reaches the batch at the next call. A
     * change in Mario's position therefore scrolls the view one frame later, and the HUD, which
     * reads cam.position, stays consistent with the matrix used for drawing.
     */
    public void render(){

        Mario mario = world.getMario();

        Gdx.gl.glClearColor(0f, 0f, 1f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        spriteBatch.setProjectionMatrix(cam.combined);


        // With looping on, the frame index is (int)(stateTime / 0.1) modulo the frame count. For
        // example, at stateTime 0.35 the four-frame flower shows frame 3, and the two-frame Mario
        // shows 3 mod 2 = 1.
        stateTime += Gdx.graphics.getDeltaTime();
        frameMario = animacionMario.getKeyFrame(stateTime, true);
        frameBowser = animacionBowser.getKeyFrame(stateTime, true);
        CurrentFrameFlor = animacionFlor.getKeyFrame(stateTime, true);
        CurrentFrameGoomba = animacionGoomba.getKeyFrame(stateTime, true);
        CurrentFrameMoneda = animacionMoneda.getKeyFrame(stateTime, true);
        CurrentFrameDisparo = animacionDisparo.getKeyFrame(stateTime, true);

        // Draw order is layer order: the background goes first and everything later paints over
        // it. Bowser is drawn last, so he can cover the buttons.
        spriteBatch.begin();

        // Stretches the single sky image over the whole world size, not only the visible part.
        spriteBatch.draw(fondo,0,0, world.ANCHO_MUNDO, world.ALTO_MUNDO);
        drawBlocks();
        drawBlocks2();
        drawMario();
        drawDisparos();
        drawNumeroMonedas();
        drawVidas();
        drawTempo();
        drawMonedas();
        drawFlores();
        drawInimigos();
        drawBotones();
        drawBowser();

        spriteBatch.end();

        // The centre follows Mario only between x 10 and 55. For example, Mario at x 3 keeps the
        // centre at 10 (view 0..20), and Mario at x 60 keeps it at 55 (view 45..65). The y
        // position is never changed here and stays at 8.
        if(mario.getPosition().x>=10 && mario.getPosition().x<=55) {//si mario esta en esta posicion
            //la camara se movera con mario
            cam.position.x = mario.getPosition().x;
        } else {
            //si choca con los bordes la camara no se seguira moviendo
            if (mario.getPosition().x < 10)
                cam.position.x = 10;
            if (mario.getPosition().x > 55)
                cam.position.x = 55;
        }

        cam.update();
    }

    /**
     * Cuts the sheet into equal cells and copies them in row-major order into a flat array that
     * plays at 0.1 s per frame.
     */
    private void animacionBowser(){
        // 2x1 frames
        int FRAME_COLS=2;
        int FRAME_ROWS=1;
        // Integer division means pixels beyond an exact multiple of the column count are left out
        // of every frame.
        TextureRegion[][] tmp = TextureRegion.split(bowserTexture, bowserTexture.getWidth() / FRAME_COLS, bowserTexture.getHeight() / FRAME_ROWS);
        TextureRegion[] walkFrames = new TextureRegion[FRAME_COLS * FRAME_ROWS];
        int index = 0;
        for (int i = 0; i < FRAME_ROWS; i++){
            for (int j=0; j < FRAME_COLS; j++){
                walkFrames[index++] = tmp[i][j];
            }
        }
        animacionBowser = new Animation(0.100F, walkFrames);
        stateTime = 0f;
    }

    /**
     * Same cutting as for Bowser. This walking animation is used only when Mario is not in the
     * QUIETO state.
     */
    private void animacionMario(){
        // 2x1 frames
        int FRAME_COLS=2;
        int FRAME_ROWS=1;
        TextureRegion[][] tmp = TextureRegion.split(textureMario, textureMario.getWidth() / FRAME_COLS, textureMario.getHeight() / FRAME_ROWS);
        TextureRegion[] walkFrames = new TextureRegion[FRAME_COLS * FRAME_ROWS];
        int index = 0;
        for (int i = 0; i < FRAME_ROWS; i++){
            for (int j=0; j < FRAME_COLS; j++){
                walkFrames[index++] = tmp[i][j];
            }
        }
        animacionMario = new Animation(0.100F, walkFrames);
        stateTime = 0f;
    }

    private void animacionGoomba(){
        // 2x1 frames
        int FRAME_COLS=2;
        int FRAME_ROWS=1;
        TextureRegion[][] tmp = TextureRegion.split(texturaGoomba, texturaGoomba.getWidth() / FRAME_COLS, texturaGoomba.getHeight() / FRAME_ROWS);
        frameGoombas = new TextureRegion[FRAME_COLS * FRAME_ROWS];
        int index = 0;
        for (int i = 0; i < FRAME_ROWS; i++){
            for (int j=0; j < FRAME_COLS; j++){
                frameGoombas[index++] = tmp[i][j];
            }
        }
        animacionGoomba = new Animation(0.100F, frameGoombas);
        stateTime = 0f;
    }

    private void animacionFlor(){
        // 4x1 frames
        int FRAME_COLS=4;
        int FRAME_ROWS=1;
        TextureRegion[][] tmp = TextureRegion.split(texturaFlor, texturaFlor.getWidth() / FRAME_COLS, texturaFlor.getHeight() / FRAME_ROWS);
        frameFlor = new TextureRegion[FRAME_COLS * FRAME_ROWS];
        int index = 0;
        for (int i = 0; i < FRAME_ROWS; i++){
            for (int j=0; j < FRAME_COLS; j++){
                frameFlor[index++] = tmp[i][j];
            }
        }
        animacionFlor = new Animation(0.100F, frameFlor);
        stateTime = 0f;
    }

    /**
     * The sheet is 3 by 2, read row by row: the top row gives frames 0 to 2 and the bottom row
     * frames 3 to 5. A full cycle takes 0.6 s.
     */
    private void animacionDisparo(){
        // 3x2 frames
        int FRAME_COLS=3;
        int FRAME_ROWS=2;
        TextureRegion[][] tmp = TextureRegion.split(textureDisparo, textureDisparo.getWidth() / FRAME_COLS, textureDisparo.getHeight() / FRAME_ROWS);
        frameDisparo = new TextureRegion[FRAME_COLS * FRAME_ROWS];
        int index = 0;
        for (int i = 0; i < FRAME_ROWS; i++){
            for (int j=0; j < FRAME_COLS; j++){
                frameDisparo[index++] = tmp[i][j];
            }
        }
        animacionDisparo = new Animation(0.100F, frameDisparo);
        stateTime = 0f;
    }

    /**
     * The coin frames are shared by the level coins and the HUD coin icon.
     */
    private void animacionMoneda(){
        // 4x1 frames
        int FRAME_COLS=4;
        int FRAME_ROWS=1;
        TextureRegion[][] tmp = TextureRegion.split(textureMoneda, textureMoneda.getWidth() / FRAME_COLS, textureMoneda.getHeight() / FRAME_ROWS);
        frameMoneda = new TextureRegion[FRAME_COLS * FRAME_ROWS];
        int index = 0;
        for (int i = 0; i < FRAME_ROWS; i++){
            for (int j=0; j < FRAME_COLS; j++){
                frameMoneda[index++] = tmp[i][j];
            }
        }
        animacionMoneda = new Animation(0.100F, frameMoneda);
        stateTime = 0f;
    }

    /**
     * Buttons are 1.5-unit squares along the bottom edge of the view, offset from the camera
     * centre: left at -7, right at -5, pause at 0, jump at +4 and shoot at +6. Moving an offset
     * here moves only the picture.
     */
    private void drawBotones(){
        spriteBatch.draw(izquierda,cam.position.x-7,cam.position.y-8,1.5f,1.5f);
        spriteBatch.draw(derecha,cam.position.x-5,cam.position.y-8,1.5f,1.5f);
        spriteBatch.draw(disparo,cam.position.x+6,cam.position.y-8,1.5f,1.5f);
        spriteBatch.draw(salto,cam.position.x+4,cam.position.y-8,1.5f,1.5f);
        spriteBatch.draw(pausa,cam.position.x,cam.position.y-8,1.5f,1.5f);
    }
    private void drawTempo(){
        // The cast truncates, so a tiempo of 12.9 is shown as 12.
        this.font.draw(this.spriteBatch,String.valueOf((int)world.tiempo), cam.position.x+4,cam.position.y+4);
    }

    private void drawNumeroMonedas(){
        Mario mario = world.getMario();
        // Uses the current animated coin frame, so the HUD icon spins in step with the coins in
        // the level. The count is written 1.5 units to the left of the icon.
        spriteBatch.draw(CurrentFrameMoneda, cam.position.x-4,cam.position.y+5.75f,1.5f,1.5f);
        this.font.draw(this.spriteBatch,String.valueOf(mario.getMonedas()),cam.position.x-5.5f,cam.position.y+6.75f);
    }

    private void drawVidas(){
        Mario mario = world.getMario();
        // The lives icon sits at x -7 and its count at x -8.5, the same layout as the coin
        // counter.
        spriteBatch.draw(vidaTexture,cam.position.x-7,cam.position.y+6,1.5f,1.5f);
        this.font.draw(this.spriteBatch,String.valueOf(mario.vidas),cam.position.x-8.5f,cam.position.y+6.75f);
    }

    private void drawFlores(){
        for (Flor flor : world.getFlores())
             spriteBatch.draw(CurrentFrameFlor,flor.posicion.x,flor.posicion.y,Flor.SIZE,Flor.SIZE);
    }
    private void drawMonedas(){
        for (Monedas moneda : world.getMonedas())
            spriteBatch.draw(CurrentFrameMoneda,moneda.posicion.x,moneda.posicion.y,Monedas.SIZE,Monedas.SIZE);
    }
    /**
     * Every shot uses the same current frame, so all fireballs animate in step.
     */
    private void drawDisparos(){
        for (Disparos disparo : world.getDisparos())
            spriteBatch.draw(CurrentFrameDisparo,disparo.getPosition().x,disparo.getPosition().y,disparo.SIZE,disparo.SIZE);
    }
    /**
     * Blocks from getBlocks() get the earth texture, and drawBlocks2 gives blocks from
     * getBlocks2() the grass texture. Both use the same Block.SIZE.
     */
    private void drawBlocks(){
        for(Block block : world.getBlocks()){
            spriteBatch.draw(blockTexture,block.getPosition().x,block.getPosition().y,Block.SIZE,Block.SIZE);
        }
    }
    private void drawBlocks2(){
        for(Block block :world.getBlocks2()){
            spriteBatch.draw(blockTexture2,block.getPosition().x,block.getPosition().y,Block.SIZE,Block.SIZE);
        }
    }
    /**
     * A negative width mirrors the sprite, so x is shifted right by WIDTH to keep the sprite over
     * the same cell. The enemy is mirrored when it is not facing left, which makes the sheet's own
     * art the left-facing pose.
     */
    private void drawInimigos(){
        for(Enemigos inimigo: world.getInimigos()){
            if(!inimigo.isFacingLeft())spriteBatch.draw(CurrentFrameGoomba,inimigo.getPosition().x+Enemigos.WIDTH, inimigo.getPosition().y,-Enemigos.WIDTH,Enemigos.HEIGHT);
            else spriteBatch.draw(CurrentFrameGoomba,inimigo.getPosition().x, inimigo.getPosition().y,Enemigos.WIDTH,Enemigos.HEIGHT);
        }
    }
    private void drawBowser(){
        Bowser bowser = world.getBowser();
        // Bowser is mirrored when facing left, the opposite of the enemies, so his sheet faces
        // right.
        if(bowser.isFacingLeft())spriteBatch.draw(frameBowser,bowser.getPosition().x+Bowser.WIDTH, bowser.getPosition().y, -Bowser.WIDTH, Bowser.HEIGHT);
        else spriteBatch.draw(frameBowser,bowser.getPosition().x, bowser.getPosition().y, Bowser.WIDTH, Bowser.HEIGHT);
    }
    private void drawMario(){
        Mario mario = world.getMario();
        // When standing still, Mario uses separate left and right images instead of mirroring. In
        // every other state he uses the walking animation, mirrored when he faces left.
        if(mario.getState() == Mario.State.QUIETO){
            if(mario.isFacingLeft())spriteBatch.draw(marioLeft,mario.getPosition().x,mario.getPosition().y,Mario.WIDTH,Mario.HEIGHT);
            else spriteBatch.draw(marioRight,mario.getPosition().x,mario.getPosition().y,Mario.WIDTH,Mario.HEIGHT);
        } else {
            if(mario.isFacingLeft())spriteBatch.draw(frameMario,mario.getPosition().x + Mario.WIDTH, mario.getPosition().y, -Mario.WIDTH, Mario.HEIGHT);
            else spriteBatch.draw(frameMario,mario.getPosition().x, mario.getPosition().y, Mario.WIDTH, Mario.HEIGHT);
        }
    }
}
