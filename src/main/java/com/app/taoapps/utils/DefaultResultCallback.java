/*
 * Final subclass of PixelFilterHolder that adds nothing, so it behaves exactly as its parent.
 */
package com.app.taoapps.utils;

public final class DefaultResultCallback extends PixelFilterHolder {}
