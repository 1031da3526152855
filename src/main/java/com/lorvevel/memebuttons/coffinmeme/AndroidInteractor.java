/*
 * Adapter that forwards showMessage calls from the game to the AndroidLauncher activity passed in.
 */
package com.lorvevel.memebuttons.coffinmeme;

public class AndroidInteractor implements AndroidInteractionInterface {
	AndroidLauncher androidLauncher;
	AndroidInteractor(AndroidLauncher androidLauncher){
		this.androidLauncher=androidLauncher;

	}
	@Override
	public void showMessage(String text) {
		androidLauncher.showMessage(text);
	};

}
