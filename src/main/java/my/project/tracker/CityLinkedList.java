/*
 * Singly linked list of City nodes with a shared cursor, currentNode, that add, get and printAll
 * each move.
 */
package my.project.tracker;

public class CityLinkedList {
	
	private Node top, currentNode;
	
	public CityLinkedList()
	{
		top = null;
		currentNode = null;
	}
	
	/**
	 * Walks from the head to the tail on every append, so adding costs time proportional to the
	 * list length; the cursor ends on the new node.
	 */
	public void add(City n)
	{
		Node temp = new Node();
		temp.setCity(n);
		if(top == null)
		{
			top = temp;
			currentNode = top;
		}
		else
		{
			currentNode = top;
			while(currentNode.getNext() != null)
			{
				currentNode = currentNode.getNext();
			}
			currentNode.setNext(temp);
			currentNode = temp;
		}
	}
	
	public void addHead(City n)
	{
		Node temp = new Node();
		temp.setCity(n);
		if(top == null)
		{
			temp.setNext(top);
			top = temp;
			currentNode = top;
		}
		else
		{
			temp.setNext(top);
			top = temp;
		}
	}
	
	/**
	 * Case-insensitive match on the city name; with duplicate names the one nearest the head wins.
	 * Leaves the cursor on the match, or null when none is found.
	 */
	public City get(String query)
	{
		boolean found = false;
		currentNode = top;
		while(!found && currentNode != null)
		{
			if(currentNode.getCity().getName().equalsIgnoreCase(query))
			{
				found = true;
			}
			else
			{
				currentNode = currentNode.getNext();
			}
		}
		return (found) ? currentNode.getCity() : null ;
	}
	
	public void printAll()
	{
		currentNode = top;
		while(currentNode != null)
		{
			System.out.println(currentNode.getCity().getName());
			currentNode = currentNode.getNext();
		}
	}
	/**
	 * Needs a non-null cursor, as after add or a successful get; printAll and a failed get leave
	 * it null.
	 */
	public boolean hasNext()
	{
		return (currentNode.getNext() != null);
	}

	public Node getTop() {
		return top;
	}

	public void setTop(Node top) {
		this.top = top;
	}

	public Node getCurrentNode() {
		return currentNode;
	}

	public void setCurrentNode(Node currentNode) {
		this.currentNode = currentNode;
	}
}
