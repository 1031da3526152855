/*
 * Textured touch button for libGDX that draws itself each frame and detects taps by polling input.
 * Textures sit in a four-slot array indexed by BUTTON, PUSHEDBUTTON, DISABLEBUTTON and BUTTONTEXT,
 * and buttonState picks the slot to draw. Each render call reads the touch, draws, updates the
 * state and then runs the tap detector. The detector sets a flag that callers read with wasPushed
 * after rendering. Normal and pushed textures passed in as objects are left alone by dispose,
 * while those loaded from paths are disposed.
 */
package com.lorvevel.memebuttons.coffinmeme;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class Button
{
	public static final byte BUTTON = 0;
	public static final byte PUSHEDBUTTON = 1;
	public static final byte DISABLEBUTTON = 2;
	public static final byte BUTTONTEXT = 3;
	/**
	 * The DISABLEBUTTON and BUTTONTEXT slots stay null until addDisabledTexture,
	 * setDisableButtonPointer or addTextTexture fills them.
	 */
	private Texture[ ] buttonTextures = new Texture[ 4 ];
	private int posX;
	private int posY;
	private short sizeX;
	private short sizeY;
	private boolean isActive;
	private boolean isPushed;
	/**
	 * Set by wasPushedListener when a release lands inside the button, and cleared when
	 * wasPushed() reads it.
	 */
	private boolean wasPushed;
	/**
	 * isPushed from the previous frame; used to spot the edge from pressed to released.
	 */
	private boolean prevIsPushed;
	private boolean isDisabled;
	private boolean isDisabledTextureAdded;
	private boolean isDisabledTexturePointer;
	private boolean isButtonTextTextureAdded;
	/**
	 * True when the BUTTON and PUSHEDBUTTON textures came from the caller, so dispose does not
	 * free them.
	 */
	private boolean textureArePointer;
	private byte buttonState;
	/*       animation         */
	float size;
	/**
	 * True while size is growing, false while it shrinks.
	 */
	private boolean sizeMove;
	float arX;
	float arY;
	float animationMin;
	float animationMax;
	/*---------------------------*/
	Button( String texturePath, final String texturePathP, float resizeRatio )
	{
		// Loads both textures and scales the drawn size from the unpressed texture; for example, a
		// 200x100 texture with ratio 0.5 gives sizeX 100 and sizeY 50.
		buttonTextures[ BUTTON ] = new Texture( texturePath );
		buttonTextures[ PUSHEDBUTTON ] = new Texture( texturePathP );
		sizeX = ( short ) ( ( buttonTextures[ BUTTON ].getWidth() * resizeRatio ) );
		sizeY = ( short ) ( ( buttonTextures[ BUTTON ].getHeight() * resizeRatio ) );
		textureArePointer = false;
		defaultCreate();

	}
	Button( String texturePath, final String texturePathP )
	{
		buttonTextures[ BUTTON ] = new Texture( texturePath );
		buttonTextures[ PUSHEDBUTTON ] = new Texture( texturePathP );
		sizeX = ( short ) buttonTextures[ BUTTON ].getWidth();
		sizeY = ( short ) buttonTextures[ BUTTON ].getHeight();
		textureArePointer = false;
		defaultCreate();
	}
	/**
	 * Shared tail of every constructor. Min and max both start at 1, so the animated render keeps
	 * size hovering around 1 until setMinMaxAnimation widens the range.
	 */
	private void defaultCreate()
	{
		posY = 0;
		posX = 0;
		isActive = true;
		isPushed = false;
		wasPushed = false;
		prevIsPushed = false;
		isDisabled = false;
		isDisabledTextureAdded = false;
		isButtonTextTextureAdded = false;
		buttonState = BUTTON;
		size = 1f;
		sizeMove = false;
		animationMin = 1f;
		animationMax = 1f;
		isDisabledTexturePointer=false;

	}
	Button( Texture buttonTexture, final Texture pushedButtonTexture )
	{
		buttonTextures[ BUTTON ] = buttonTexture;
		buttonTextures[ PUSHEDBUTTON ] = pushedButtonTexture;
		sizeX = ( short ) buttonTextures[ BUTTON ].getWidth();
		sizeY = ( short ) buttonTextures[ BUTTON ].getHeight();
		textureArePointer = true;
		defaultCreate();
	}
	Button( Texture buttonTexture, final Texture pushedButtonTexture, float resizeRatio )
	{
		buttonTextures[ BUTTON ] = buttonTexture;
		buttonTextures[ PUSHEDBUTTON ] = pushedButtonTexture;
		sizeX = ( short ) ( ( buttonTextures[ BUTTON ].getWidth() * resizeRatio ) );
		sizeY = ( short ) ( ( buttonTextures[ BUTTON ].getHeight() * resizeRatio ) );
		textureArePointer = true;
		defaultCreate();
	}
	public void renderButton( SpriteBatch spriteBatch )
	{
		if ( isActive )
		{
			// buttonState is drawn before stateCheck updates it, so the texture shown always lags
			// the touch by one frame.
			isPushed = isButtonPushed();
			spriteBatch.draw( buttonTextures[ buttonState ], posX, posY,
					sizeX, sizeY );

			if ( isButtonTextTextureAdded )
			{
				spriteBatch.draw( buttonTextures[ BUTTONTEXT ], posX, posY,
						sizeX, sizeY );
			}
			stateCheck();
			wasPushedListener();


		}

	}
	public void renderAnimatedButton( SpriteBatch spriteBatch )
	{
		if ( isActive )
		{
			// A disabled button skips the pulse and falls back to the plain draw.
			if ( buttonState != DISABLEBUTTON )
			{
				isPushed = isButtonPushed();
				/*animation*/

				arX = ( posX / 4f );
				// The offset is pos*(1-size)/4; for example, posX 400 and size 0.9 give arX
				// 100-90=10, shifting the shrunken sprite right.
				arX -= posX * size / 4f;
				arY = ( posY / 4f );
				arY -= posY * size / 4f;
				/*----------*/
				spriteBatch.draw( buttonTextures[ buttonState ], posX + arX,
						posY + arY, sizeX * size, sizeY * size );

				if ( isButtonTextTextureAdded )
				{
					spriteBatch.draw( buttonTextures[ BUTTONTEXT ], posX + arX,
							posY + arY, sizeX * size, sizeY * size );
				}
				stateCheck();
				wasPushedListener();
				/*animation*/
				if ( sizeMove )
				{
					// Scale changes by 0.4 per second and reverses only after passing a bound, so
					// it can overshoot that bound by one frame's step.
					size += Gdx.graphics.getDeltaTime() * 0.4f;
					if ( size > animationMax )
					{
						sizeMove = false;
					}
				}
				else
				{
					size -= Gdx.graphics.getDeltaTime() * 0.4f;
					if ( size < animationMin )
					{
						sizeMove = true;
					}
				}

			}
			else
			{
				renderButton( spriteBatch );
			}

		}

	}
	/**
	 * True only while a touch is down inside the rectangle (edges inclusive) and the button is not
	 * disabled. Y goes through inputGetY because touch Y grows downward while drawing Y grows
	 * upward.
	 */
	public boolean isButtonPushed()
	{
		return !isDisabled && Gdx.input.isTouched()
				&& Gdx.input.getX() >= posX
				&& Gdx.input.getX() <= ( posX + sizeX )
				&& ( inputGetY() >= posY )
				&& ( inputGetY() <= posY + sizeY );
	}
	public void setPos( int posX, int posY )
	{
		this.posX = posX;
		this.posY = posY;
	}
	/*encapsulation*/
	public int getPosX()
	{
		return posX;
	}
	public void setPosX( int posX )
	{
		this.posX = posX;
	}
	public int getPosY()
	{
		return posY;
	}
	public void setPosY( int posY )
	{
		this.posY = posY;
	}
	public short getSizeY()
	{
		return sizeY;
	}
	public void setSizeY( short sizeY )
	{
		this.sizeY = sizeY;
	}
	public short getSizeX()
	{
		return sizeX;
	}
	public void setSizeX( short sizeX )
	{
		this.sizeX = sizeX;
	}
	public boolean isActive()
	{
		return isActive;
	}
	public void setActive( boolean isActive )
	{
		this.isActive = isActive;
	}
	public boolean isPushed()
	{
		return isPushed;
	}
	public void setPushed( boolean isPushed )
	{
		this.isPushed = isPushed;
	}
	/*animation*/
	public float getAnimationMin()
	{
		return animationMin;
	}
	public float getSize()
	{
		return size;
	}
	public void setSize( float size )
	{
		this.size = size;
	}
	public void setAnimationMin( float animationMin )
	{
		this.animationMin = animationMin;
	}
	public float getAnimationMax()
	{
		return animationMax;
	}
	public void setAnimationMax( float animationMax )
	{
		this.animationMax = animationMax;
	}

	public void dispose()
	{
		if ( !textureArePointer )
		{
			buttonTextures[ BUTTON ].dispose();
			buttonTextures[ PUSHEDBUTTON ].dispose();
		}
		if ( isDisabledTextureAdded && !isDisabledTexturePointer)
		{
			buttonTextures[ DISABLEBUTTON ].dispose();
		}
		if ( isButtonTextTextureAdded )
		{
			buttonTextures[ BUTTONTEXT ].dispose();
		}
	}
	/**
	 * Flips touch Y into drawing coordinates; for example, screen height 1920 and touch y 100 give
	 * 1820.
	 */
	public static int inputGetY()
	{
		return Gdx.graphics.getHeight() - Gdx.input.getY();
	}
	/**
	 * Read-once flag: a detected tap is reported to exactly one call.
	 */
	public boolean wasPushed()
	{
		if ( wasPushed )
		{
			wasPushed = false;
			return true;
		}
		return false;
	}
	/**
	 * A tap counts only when the previous frame was pressed, this one is not, and the current
	 * pointer position is still inside the rectangle, so sliding off before release does not
	 * count.
	 */
	private void wasPushedListener()
	{
		if ( prevIsPushed
				&& !isPushed
				&& Gdx.input.getX() >= posX
				&& Gdx.input.getX() <= ( posX + sizeX )
				&& ( inputGetY() >= posY )
				&& ( inputGetY() <= posY + sizeY ) )
		{
			wasPushed = true;
		}
		// Must run after isPushed is refreshed each frame, otherwise the edge compares stale
		// values.
		prevIsPushed = isPushed;
	}
	/**
	 * Leaves buttonState alone while disabled, so DISABLEBUTTON stays selected.
	 */
	private void stateCheck()
	{
		if ( !isDisabled )
		{
			if ( !isPushed )
			{
				buttonState =  BUTTON;
			}
			else
			{
				buttonState = PUSHEDBUTTON;
			}
		}
	}
	/**
	 * Only acts once a disabled texture exists, since drawing the empty DISABLEBUTTON slot would
	 * hit null; otherwise it just prints an error and changes nothing.
	 */
	public void disableButton()
	{
		if ( isDisabledTextureAdded )
		{
			isDisabled = true;
			buttonState = DISABLEBUTTON;
		}
		else
		{
			System.out
					.println( "ERROR!!! Disabled texture doesn't exist! Can't do this operation." );
		}
	}
	public void enableButton()
	{
		if ( isDisabledTextureAdded )
		{
			isDisabled = false;
			buttonState = BUTTON;
		}
		else
		{
			System.out
					.println( "ERROR!!! Disabled texture doesn't exist! Can't do this operation." );
		}
	}
	/**
	 * The loaded texture is owned by the button and freed in dispose.
	 */
	public void addDisabledTexture( String disabledTexturePath )
	{
		buttonTextures[ DISABLEBUTTON ] = new Texture( disabledTexturePath );
		isDisabledTextureAdded = true;
	}
	public void addTextTexture( String buttonTextTexturePath )
	{
		buttonTextures[ BUTTONTEXT ] = new Texture( buttonTextTexturePath );
		isButtonTextTextureAdded = true;
	}
	/**
	 * Bounds for the scale pulse; for example, 0.9 and 1.1 make the button breathe by about 10
	 * percent.
	 */
	public void setMinMaxAnimation( float min, float max )
	{
		animationMax = max;
		animationMin = min;
	}
	/**
	 * A caller-owned disabled texture: dispose will not free it.
	 */
	void setDisableButtonPointer(Texture buttonDisabledTexture)
	{
		buttonTextures[ DISABLEBUTTON ] = buttonDisabledTexture;
		isDisabledTexturePointer=true;
		isDisabledTextureAdded = true;

	}


}
