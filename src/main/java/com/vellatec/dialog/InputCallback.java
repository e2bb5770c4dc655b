/*
 * Receives the text typed into a DialogUtil input dialog when OK is pressed.
 */
package com.vellatec.dialog;

public interface InputCallback{
	void onInput(String input);
}
