/*
 * Contract for switching a banner ad between visible and hidden.
 */
package com.lorvevel.memebuttons.coffinmeme;

public interface AdManager
{
public void show();
public void hide();
}
