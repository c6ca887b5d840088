// Stand-in for the OpenGL ES renderer's filter of this name: a name only; GPUImage applies no filter.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageSketchFilter extends GPUImageFilter {
}
