/*
 * Lets platform-independent game code ask the platform to show text.
 */
package com.lorvevel.memebuttons.coffinmeme;

public interface AndroidInteractionInterface {
   public void showMessage(String text);
}
