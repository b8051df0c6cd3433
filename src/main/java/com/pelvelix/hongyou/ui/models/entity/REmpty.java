/*
 * Declares no fields or methods, so an instance carries no data beyond its type.
 */
package com.pelvelix.hongyou.ui.models.entity;

import java.io.Serializable;

public class REmpty implements Serializable {
}
