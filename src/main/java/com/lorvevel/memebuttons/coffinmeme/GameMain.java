/*
 * libGDX application that shows one large meme button over a pair of background images that slide
 * back and forth. create loads textures and music, then sizes the button to 60 percent of the
 * screen's shorter side and centres it. Each render clears the screen, draws the background and
 * renders the button. On a completed tap it toggles the music; starting playback also bumps the
 * saved counter and, on Android, shows the returned message. A small play or stop icon reflects
 * whether music is playing.
 */
package com.lorvevel.memebuttons.coffinmeme;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class GameMain extends ApplicationAdapter
{

	short size;
	/**
	 * Horizontal offset of the background pair; it swings between -backgroundSize and 0.
	 */
	float movePos;
	float moveSpeed;
	boolean isMoveRight;
	int backgroundSize;
	Texture background0;
	Texture background1;
	SpriteBatch batch;
	Button memeButton;
	PushingCounter pushingCounter;
	Texture play;
	Texture stop;
	short posY;
	short posX;
	Music music;
	/**
	 * Set only by the interactor constructor; with the no-argument constructor aii stays null and
	 * messages are skipped.
	 */
	boolean isAndroid=false;
	AndroidInteractionInterface aii;

	public  GameMain() {

	}

	public GameMain(AndroidInteractionInterface aii) {
		this.aii=aii;
		isAndroid=true;
	}

	@Override
	public void create()
	{
		background0 = new Texture( "background0.jpg");
		background1 = new Texture( "background1.jpg");
		isMoveRight=false;
		// Each background tile is a square as tall as the screen.
		backgroundSize=Gdx.graphics.getHeight();
		movePos=0f;
		// Speed scales with screen height; for example, a height of 1680 px moves 1 px per frame.
		moveSpeed=Gdx.graphics.getHeight()/1680f;
		batch = new SpriteBatch();
		memeButton = new Button( "button.png", "buttonP.png");
		play=new Texture("2.png");
		stop=new Texture("1.png");
		// Portrait takes 60 percent of the width with a 20 percent margin on each side; landscape
		// uses 60 percent of the height in the same way.
		if(Gdx.graphics.getBackBufferHeight()>Gdx.graphics.getWidth()){
			memeButton.setSizeX((short)(Gdx.graphics.getWidth()*0.6f));
			memeButton.setSizeY(memeButton.getSizeX());
			memeButton.setPos((short)(Gdx.graphics.getWidth()*0.2f),(short)(Gdx.graphics.getHeight()*0.5f-(memeButton.getSizeX()/2)));

		}else{
			memeButton.setSizeX((short)(Gdx.graphics.getHeight()*0.6f));
			memeButton.setSizeY(memeButton.getSizeX());
			memeButton.setPos((short)(Gdx.graphics.getWidth()*0.5f-(memeButton.getSizeX()/2)),(short)(Gdx.graphics.getHeight()*0.2f));
		}
		pushingCounter = new PushingCounter();
		music = Gdx.audio.newMusic(Gdx.files.internal("sound.mp3"));
		music.setVolume(1f);
		// The icon is a quarter of the button's width, centred horizontally, with its bottom two
		// thirds of the button height below the screen middle.
		size=(short)(memeButton.getSizeX()/4);
		posX=(short)((Gdx.graphics.getWidth()/2)-size/2);
		posY=(short)((Gdx.graphics.getHeight()/2)-(memeButton.getSizeY()/1.5f));
	}

	@Override
	public void render()
	{
		Gdx.gl.glClearColor( 1, 1, 1, 1 );
		Gdx.gl.glClear( GL20.GL_COLOR_BUFFER_BIT );
		batch.begin();
		renderBackground(batch);
		memeButton.renderButton(batch);
		// Must follow renderButton in the same frame, because rendering is what sets the tap flag.
		if(memeButton.wasPushed()){
			if(!music.isPlaying()){
				music.play();
				// Only starting playback is counted; a tap that stops the music shows nothing.
				if(isAndroid)aii.showMessage(pushingCounter.pushed());
			}else{
				music.stop();
			}
		}
		if(music.isPlaying()) {
			batch.draw(stop, posX, posY, size, size);
		}else{
			batch.draw(play, posX, posY, size, size);
		}
		batch.end();

	}

	/**
	 * Draws the two tiles side by side and shifts them by moveSpeed each frame. The direction
	 * flips once movePos passes 0 or -backgroundSize, so together the tiles always cover from x 0
	 * to backgroundSize.
	 */
	private void renderBackground(Batch batch) {
		batch.draw(background0,movePos,0,backgroundSize,backgroundSize);
		batch.draw(background1,movePos+backgroundSize,0,backgroundSize,backgroundSize);
		if(isMoveRight){
			movePos -= moveSpeed;
			if (movePos<backgroundSize*-1)isMoveRight = false;
		}else if(!isMoveRight){
			movePos += moveSpeed;
			if (movePos>0f)isMoveRight = true;

		}
	}

	@Override
	public void dispose()
	{
		memeButton.dispose();
		batch.dispose();
		music.dispose();
		play.dispose();
		stop.dispose();
		background0.dispose();
		background1.dispose();
	}

}
