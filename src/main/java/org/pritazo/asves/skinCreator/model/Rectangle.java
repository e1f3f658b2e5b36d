package org.pritazo.asves.skinCreator.model;

/**Прямоугольник, описываемый двумя точками
 * A(x, y) и B(x, y)
 */
public final class Rectangle {
	
	private int myAx;
	private int myAy;
	private int myBx;
	private int myBy;
	
	public Rectangle(){
		//инициализируем прямоугольник "по умолчанию",
		//все точки имеют координаты 0,0
		myAx = 0;
		myAy = 0;
		myBx = 0;
		myBy = 0;
	}
	
	/**
	 * The corners may come in any order; area and contains give the same result either way.
	 */
	public Rectangle(int Ax, int Ay, int Bx, int By){
		
		myAx = Ax;
		myAy = Ay;
		myBx = Bx;
		myBy = By;
	}
	
	public int getCenterX(){
		// Integer midpoint truncated toward zero, then made non-negative: A x -10 and B x 4 give
		// 3, not -3.
		int temp = (myBx + myAx) / 2;
		return temp * (Integer.signum(temp));
	}
	
	public int getCenterY(){
		int temp = (myBy + myAy) / 2;
		return temp * (Integer.signum(temp));
	}
	
	//возвращает координату X точки A
	public int AX(){
		return myAx;
	}
	
	//возвращает координату Y точки A
	public int AY(){
		return myAy;
	}
	
	//возвращает координату X точки B
	public int BX(){
		return myBx;
	}
	
	//возвращает координату Y точки B
	public int BY(){
		return myBy;
	}
	
	//возвращает площадь прямоугольника
	public int area(){
		
		// Absolute value, so corner order does not matter: A(5,5) and B(2,1) give 3 * 4 = 12.
		int temp = (myBx - myAx) * (myBy - myAy);
		return (temp * (Integer.signum(temp)));
	}
	
	/**Проверяет, попадает ли выбранная точка в текущий прямоугольник
	 * @param theX, theY: координаты выбранной точки
	 * @return true, если точка находится внутри, false в противном случае
	 */
	public boolean contains(int theX, int theY){
		
		boolean temp = true;
		// Both edges are inclusive, whichever corner holds the larger value.
		if (myAx >  myBx) {
			temp = temp && theX <= myAx && theX >= myBx;
		} else {
			temp = temp && theX <= myBx && theX >= myAx;
		}
		if (myAy >  myBy) {
			temp = temp && theY <= myAy && theY >= myBy;
		} else {
			temp = temp && theY <= myBy && theY >= myAy;
		}
		return temp;
	}
	
	public String toString() {
		return myAx+", "+myAy+", "+myBx+", "+myBy;
	}
}
