/*
 * Holds one card's title, description and drawable resource id for CardAdapter.
 */
package com.melmelor.iasexam;

public class CardInfo {
	protected String name;
	protected String description;
	protected int image;
}
