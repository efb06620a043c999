/*
 * Holds 54 public static int fields named by one or two letters and has no methods, so any use of
 * these values happens in classes that read the fields by name. Each field is set once by its
 * initializer, and nothing in this class changes it afterwards.
 */
package com.valvorix.common.common_delegates;

public final class R$layout {
    /**
     * Values rise strictly in the order a to z, then A to Z, then a0 and b0, so no two fields
     * share a value. The fields are not final, so javac does not fold them into callers as
     * constants, and each read fetches the field's current value.
     */
    public static int A = 2131558640;
    public static int B = 2131558641;
    public static int C = 2131558642;
    public static int D = 2131558644;
    public static int E = 2131558652;
    public static int F = 2131558667;
    public static int G = 2131558672;
    public static int H = 2131558679;
    public static int I = 2131558680;
    public static int J = 2131558685;
    public static int K = 2131558688;
    public static int L = 2131558692;
    public static int M = 2131558693;
    public static int N = 2131558694;
    public static int O = 2131558695;
    public static int P = 2131558696;
    public static int Q = 2131558697;
    public static int R = 2131558700;
    public static int S = 2131558710;
    public static int T = 2131558721;
    public static int U = 2131558723;
    public static int V = 2131558735;
    public static int W = 2131558736;
    public static int X = 2131558748;
    public static int Y = 2131558754;
    public static int Z = 2131558757;
    public static int a = 2131558436;
    public static int a0 = 2131558759;
    public static int b = 2131558568;
    public static int b0 = 2131558762;
    public static int c = 2131558569;
    public static int d = 2131558570;
    public static int e = 2131558583;
    public static int f = 2131558590;
    public static int g = 2131558591;
    public static int h = 2131558593;
    public static int i = 2131558594;
    public static int j = 2131558595;
    public static int k = 2131558596;
    public static int l = 2131558597;
    public static int m = 2131558601;
    public static int n = 2131558602;
    public static int o = 2131558604;
    public static int p = 2131558605;
    public static int q = 2131558616;
    public static int r = 2131558617;
    public static int s = 2131558619;
    public static int t = 2131558620;
    public static int u = 2131558621;
    public static int v = 2131558634;
    public static int w = 2131558635;
    public static int x = 2131558636;
    public static int y = 2131558637;
    public static int z = 2131558639;
}
