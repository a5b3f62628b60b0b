/*
 * Lets generated bindings get the adapter objects their layouts call, through one getter per
 * adapter class.
 */
package androidx.databinding;

public interface DataBindingComponent {
  com.solleto.broccoli.seasons.SeasonsBindingAdapter getSeasonsBindingAdapter();

  com.solleto.broccoli.recipe.images.ImageBindingAdapter getImageBindingAdapter();
}
