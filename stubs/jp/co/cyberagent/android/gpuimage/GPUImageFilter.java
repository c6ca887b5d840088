// Stand-in for the OpenGL ES renderer's filter base: a name only; GPUImage applies no filter.
package jp.co.cyberagent.android.gpuimage;

public class GPUImageFilter {
}
