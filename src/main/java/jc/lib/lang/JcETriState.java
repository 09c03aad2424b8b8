/*
 * Three-way flag where DEFAULT leaves the choice to the code using it.
 */
package jc.lib.lang;

public enum JcETriState {
	TRUE,
	FALSE,
	DEFAULT;
}
