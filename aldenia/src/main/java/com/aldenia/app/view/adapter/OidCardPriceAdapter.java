package com.aldenia.app.view.adapter;

/**
 * The monthly amounts of the oil card package screen. The screen keeps a field of this type and
 * builds none.
 */
public class OidCardPriceAdapter {
}
