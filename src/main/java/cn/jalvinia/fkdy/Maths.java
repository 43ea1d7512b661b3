/*
 * Integer-only trigonometry and small helpers. sin and cos mirror a 0..90 table, scaled to 1024,
 * into every quadrant. The two degree finders compare a slope ratio scaled by 1024 against the TAN
 * table, and angle() scales a radius by a 5-degree table. The rest converts bytes, clamps values,
 * draws random numbers from one shared Random, and sorts index arrays by the py of Res.Object
 * entries.
 */
package cn.jalvinia.fkdy;

import java.util.Random;

public class Maths {

    public static final int[] SIN = { 0, 17, 35, 53, 71, 89, 107, 124, 142, 160, 177, 195, 212, 230, 247, 265, 282, 299, 316, 333, 350, 366, 383,
            400, 416, 432, 448, 464, 480, 496, 511, 527, 542, 557, 572, 587, 601, 616, 630, 644, 658, 671, 685, 698, 711, 724, 736,
  
            748, 760, 772, 784, 795, 806, 817, 828, 838, 848, 858, 868, 877, 886, 895, 904, 912, 920, 928, 935, 942, 949, 955, 962, 968, 973,
            979, 984, 989, 993, 997, 1001, 1005, 1008, 1011, 1014, 1016, 1018, 1020, 1021, 1022, 1023, 1023, 1024 };

    public static final short[] TAN = { 0, 17, 35, 53, 71, 89, 107, 125, 143, 162, 180, 199, 217, 236, 255, 274, 293, 313, 332, 352, 372, 393, 413,
            434, 455, 477, 499, 521, 544, 567, 591, 615, 639, 664, 690, 717, 743, 771, 800, 829, 859, 890, 922, 954, 988, 1024 };
    
	/**
	 * In 0..90 it reads SIN[90-degree], and later quadrants flip the index or the sign, so
	 * cos(120) = -SIN[30] = -511. Above 360 it prints a message and returns 0; negative input
	 * reads SIN[-degree], which stays in range only for -90..-1.
	 */
	public static final int cos(int degree) {
		int value = 0;
		if (degree < 0)
			value = SIN[-degree];
		else if (degree <= 90)
			value = SIN[90 - degree];
		else if (degree <= 180)
			value = -SIN[degree - 90];
		else if (degree <= 270)
			value = -SIN[270 - degree];
		else if (degree <= 360)
			value = SIN[degree - 270];
		else
			System.out.println("cos出界了");
		return value;
	}

	public static final int sin(int degree) {
		int value = 0;
		if (degree < 0)
			value = -SIN[-degree];
		else if (degree <= 90)
			value = SIN[degree];
		else if (degree <= 180)
			value = SIN[180 - degree];
		else if (degree <= 270)
			value = -SIN[degree - 180];
		else if (degree <= 360)
			value = -SIN[360 - degree];
		else
			System.out.println("sin出界了");
		return value;
	}

	/**
	 * Finds the angle in 4-degree steps. The smaller absolute component over the larger, times
	 * 1024, picks the highest start among 36, 24, 12 and 0 whose TAN entry it reaches, then walks
	 * up by 4 to the first entry above it. For dx=100, dy=50 the ratio is 512; TAN[24]=455 is
	 * reached and TAN[28]=544 exceeds it, giving 28. When y is the larger component the step j
	 * becomes 90-j, and equal components, 0,0 included, give 45.
	 */
	public static final int getSimpleDegree(int dx, int dy) {
		int arc;
		int x = Math.abs(dx);
		int y = Math.abs(dy);
		if (x < y) {
			arc = (x << 10) / y;
			for (byte i = 3; i >= 0; i--) {
				if (arc >= TAN[i * 12]) {
					for (int j = i * 12; j < 46; j += 4) {
						if (arc < TAN[j]) {
							arc = 90 - j;
							break;
						}
						// Only j=44 gets here, so ratios at or above TAN[44] yield 45.
						if (j > 41)
							arc = 45;
					}
					break;
				}
			}
		} else if (x > y) {
			arc = (y << 10) / x;
			for (byte i = 3; i >= 0; i--) {
				if (arc >= TAN[i * 12]) {
					for (int j = i * 12; j < 46; j += 4) {
						if (arc < TAN[j]) {
							arc = j;
							break;
						}
						if (j > 41)
							arc = 45;
					}
					break;
				}
			}
		} else
			arc = 45;

		// Places the first-quadrant angle by sign: negative dy alone gives 360-arc, and negative
		// dx gives 180-arc or 180+arc.
		if (dx >= 0) {
			if (dy < 0) {
				arc = 360 - arc;
			}
		} else {
			if (dy >= 0) {
				arc = 180 - arc;
			} else
				arc = 180 + arc;
		}
		return arc;
	}

	/**
	 * Runs the same search in 1-degree steps from starts at multiples of 6, measured between the
	 * point and Data.gunPx/gunPy. With x=50 and y=100 the ratio is 512, the start is 24, and the
	 * first TAN entry above it is at 27, so the result is 63. A zero horizontal distance gives 90,
	 * and only dx > 320 mirrors the result to 180-arc.
	 */
	public static final int getDegree(int dx, int dy) {
		int arc;
		int x = Math.abs(Data.gunPx - dx);
		int y = Math.abs(Data.gunPy - dy);
		if (x == 0) {
			arc = 90;
		} else if (x < y) {
			arc = (x << 10) / y;
			for (byte i = 6; i >= 0; i--) {
				if (arc >= TAN[i * 6]) {
					for (int j = i * 6; j < 46; j++) {
						if (arc < TAN[j]) {
							arc = 90 - j;
							break;
						}
					}
					break;
				}
			}
		} else if (x > y) {
			arc = (y << 10) / x;
			for (byte i = 6; i >= 0; i--) {
				if (arc >= TAN[i * 6]) {
					for (int j = i * 6; j < 46; j++) {
						if (arc < TAN[j]) {
							arc = j;
							break;
						}
					}
					break;
				}
			}
		} else
			arc = 45;

		if (dx > 320) {
			arc = 180 - arc;
		}
		return arc;
	}

  public static short getUnsignedByte( byte b ) {
        return ( short ) (b & 0xFF);//less 0 plue 256
    }
  
 /**
  * Exchange sort in place. Each in-camera index is swapped with any later in-camera index of
  * smaller getPy(), so visible entries end up in ascending py while off-camera ones keep their
  * slots; equal py never swaps.
  */
 public static int[] bubbleUp(int[] a ){
	 int temp;
	 int a_len = a.length;
	 for(int i=0; i<a_len-1; i++){
		 if(Res.Object[a[i]].inCamera()){ 
		 for(int j=i+1; j<a_len; j++){
			 if((Res.Object[a[j]].inCamera())&&(Res.Object[a[j]].getPy()<Res.Object[a[i]].getPy())){
				 temp = a[j];
				 a[j] = a[i];
				 a[i] = temp;
			 }
		 }
		 }
	 } 
	 return a;
 }
 
 public static int[] bubbleUpInit(int[] a ){
	 int temp;
	 int a_len = a.length;
	 for(int i=0; i<a_len-1; i++){
		 for(int j=i+1; j<a_len; j++){
			 if(Res.Object[a[j]].getPy()<Res.Object[a[i]].getPy()){
				 temp = a[j];
				 a[j] = a[i];
				 a[i] = temp;
			 }
		 }
	 } 
	 return a;
 }

/**
 * Joins the unsigned high and low bytes into 0..65535; high=1, low=-1 gives 256|255 = 511.
 */
public static int getDoubltByte(byte high,byte low){
	return (( Maths.getUnsignedByte(high) << 8) | Maths.getUnsignedByte(low));
}

/**
 * Clamps value into min..max; max is tested first.
 */
public static int Limit( int value ,int min ,int max)
{ 		int result = 0;
  if(value > max) result = max;
  else if(value < min) result = min;
  else result = value;
  return result;
 
}


    private static Random s_rand = new Random();// 全局随机数
 

  // 【m,n】
    public static int getRandom(int m, int n) {
        // The remainder's absolute value lies in 0..n-m, so results run m..n inclusive. This needs
        // n >= m, and n = m-1 divides by zero.
        return Math.abs(s_rand.nextInt() % (n - m + 1)) + m;
    }
    
  /**
   * Equal bounds skip the draw, and reversed bounds are XOR-swapped, so Rand(9, 3) draws from
   * 3..9.
   */
  public static int Rand( int m ,int n )
         { 		int result = m ;
           if(m != n)
           { 		if(n < m ){
        	   n = n ^ m;
        	   m = n ^ m;
        	   n = n ^ m;}
             result = Math.abs( s_rand.nextInt() % ((n-m)+1) ) + m ;
           }
           return result;
     }

         public static int Max( int a , int b )
         { 		 	if(a < b)
        	 return b;
          else 
        	 return a;
         }
         
         public static int Min(int a ,int b)
         {
         	if(a > b)
         		return b;
         else
        	 return a;
         }

      // sin of 0..90 degrees in 5 degree steps, scaled by 10000
      private static final int[] sin = { 0, 871, 1736, 2588, 3420, 4226, 5000, 5736, 6428, 7071, 7660, 8192, 8660, 9063,
              9397, 9659, 9848, 9962, 10000 };
         
      /**
       * Gives -r·sin(degree) when type is true and -r·cos(degree) when false. The angle is
       * normalized to 0..359, folded to 0..90, truncated to a 5-degree index (mirrored as 18-index
       * for cosine), then signed by quadrant. angle(100, 30, true) = -100·5000/10000 = -50, and
       * with false it is -100·8660/10000 = -86. r·10000 must fit in an int.
       */
      public static int angle(int r,int degree,boolean type)
      {
    	  degree = degree%360;
    	  if(degree<0) degree += 360;
    	  int d = degree;
    	  
    		if (degree > 90 && degree <= 180)
    			degree = 180 - degree;
    		else if (degree > 180 && degree <= 270)
    			degree = degree - 180;
    		else if (degree > 270 && degree <= 360)
    			degree = 360 - degree;  
    		
    		int index = degree / 5;
    		
    		if(!type)
    			index = 18 - index;
    		
    		if(type)
     		   return (d <=180 ? -1 : 1) * r * Maths.sin[index]/10000 ;
    		else 
    		   return (d <=90 || d >=270 ? -1 : 1) * r * Maths.sin[index]/10000;
    		   
      }
   
   }
