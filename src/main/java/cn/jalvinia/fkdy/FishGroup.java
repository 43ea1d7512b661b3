/*
 * Declares an empty class with no fields or methods.
 */
package cn.jalvinia.fkdy;

public class FishGroup
{
}
