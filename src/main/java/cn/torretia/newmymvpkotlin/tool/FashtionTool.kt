/*
 * Declares FashtionTool, an empty class with no members or behaviour.
 */
package cn.torretia.newmymvpkotlin.tool

class FashtionTool
