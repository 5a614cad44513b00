// Stand-in for Firebase data transport's Priority.
package priority;

public enum SendPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
