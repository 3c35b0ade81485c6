/*
 * Function object that accepts any list and ignores it.
 */
package app.ui.listeners

object NoOpListConsumer : (List<*>)->Unit {
    override fun invoke(items: List<*>) {
    }
}
